/*
 * Passes objects between screens through one process-wide instance with two independent slots.
 * Each get returns the stored object and empties its slot, so a value is read once and a second
 * read gives null until the next put.
 */
package com.cynoren.zijizhuang.utils;

/**
 * 传输对象类数据
 */
public class FlashIntentUtils {
    private volatile static FlashIntentUtils instance = null;
    private Object object;
    private Object objectone;

    private FlashIntentUtils() {
    }

    public static FlashIntentUtils getInstance() {
        // Double-checked locking on the volatile field creates one instance even when threads race
        // on first use.
        if (instance == null) {
            synchronized (FlashIntentUtils.class) {//多线程读取时，不会重复创立对象，保证合法性
                if (instance == null) {
                    instance = new FlashIntentUtils();
                }
            }
        }
        return instance;
    }

    public void putExtra(Object object) {
        this.object = object;
    }

    public Object getExtra() {
        Object result = object;
        object = null;
        return result;
    }

    public void putOneExtra(Object objectone) {
        this.objectone = objectone;
    }

    public Object getOneExtra() {
        Object result = objectone;
        objectone = null;
        return result;
    }
}

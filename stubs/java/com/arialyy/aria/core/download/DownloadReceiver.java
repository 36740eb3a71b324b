// Stand-in for Aria (com.arialyy.aria): downloads on behalf of one object, which receives the callbacks
// through its generated <Class>$$DownloadListenerProxy once registered.
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.scheduler.NormalTaskListener;

import java.util.Map;
import java.util.WeakHashMap;

public class DownloadReceiver {

    /** 已注册的对象和它的代理 */
    private static final Map<Object, NormalTaskListener<DownloadTask>> proxies = new WeakHashMap<>();

    private final Object obj;

    public DownloadReceiver(Object obj) {
        this.obj = obj;
    }

    /**
     * 找到 obj 的类的 $$DownloadListenerProxy，建出来并把 obj 交给它
     */
    @SuppressWarnings("unchecked")
    public void register() {
        try {
            Class<?> c = Class.forName(obj.getClass().getName() + "$$DownloadListenerProxy", true,
                    obj.getClass().getClassLoader());
            NormalTaskListener<DownloadTask> proxy =
                    (NormalTaskListener<DownloadTask>) c.getDeclaredConstructor().newInstance();
            proxy.setListener(obj);
            synchronized (proxies) {
                proxies.put(obj, proxy);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no download listener proxy for " + obj.getClass().getName(), e);
        }
    }

    public DownloadTarget load(String url) {
        return new DownloadTarget(this, url);
    }

    NormalTaskListener<DownloadTask> proxy() {
        synchronized (proxies) {
            return proxies.get(obj);
        }
    }
}

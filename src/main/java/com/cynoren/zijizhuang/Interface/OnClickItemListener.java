/*
 * Callback that hands the value of a clicked list item to the listener.
 */
package com.cynoren.zijizhuang.Interface;

/**
 * 列表条目点击回调，带上条目的值
 */
public interface OnClickItemListener<T> {

    void clickItem(T item);
}

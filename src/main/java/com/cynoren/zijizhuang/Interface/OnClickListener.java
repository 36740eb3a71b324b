/*
 * Confirm/cancel callback: positive carries the chosen value, negative carries nothing.
 */
package com.cynoren.zijizhuang.Interface;

/**
 * 弹窗等的确定 / 取消回调，确定时带上选中的值
 */
public interface OnClickListener<T> {

    void positive(T data);

    void negative();
}

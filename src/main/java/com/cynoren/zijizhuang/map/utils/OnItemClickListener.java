/*
 * Callback that receives the position of a clicked list item.
 */
package com.cynoren.zijizhuang.map.utils;

/**
 * 描述: 列表的监听接口
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}

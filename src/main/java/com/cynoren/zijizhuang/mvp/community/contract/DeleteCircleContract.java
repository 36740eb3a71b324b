package com.cynoren.zijizhuang.mvp.community.contract;

/**
 * No members are defined.
 */
public class DeleteCircleContract {
}

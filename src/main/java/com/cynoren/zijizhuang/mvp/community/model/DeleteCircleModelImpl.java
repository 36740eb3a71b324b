package com.cynoren.zijizhuang.mvp.community.model;

/**
 * Declares no members and implements no contract.
 */
public class DeleteCircleModelImpl {

}

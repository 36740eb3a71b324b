package com.cynoren.zijizhuang.mvp.community.presenter;

/**
 * This class has no members and does not implement a contract.
 */
public class DeleteCirclePresenterimpl  {
}

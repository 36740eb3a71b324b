/*
 * Presenter contract whose only required method is onDestroy, a teardown hook for implementing
 * presenters.
 */
package com.cynoren.zijizhuang.base.baseMVP.presenter;

public interface IBasePresenter {
    void onDestroy();
}

/*
 * Contract for MVP views: show or hide a progress bar, and show a message given as a string or an
 * int.
 */
package com.cynoren.zijizhuang.base.baseMVP.view;

public interface IBaseView {
    /** 显示进度条 **/
    void showProgressBar();
    /** 隐藏进度条 **/
    void hideProgressBar();

    void showMsg(String msg);

    void showMsg(int res);

}

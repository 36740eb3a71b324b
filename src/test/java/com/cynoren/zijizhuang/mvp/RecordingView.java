/*
 * Records what presenters show: progress bar calls do nothing, and each message, whether text or a
 * string resource, is appended in order to the public messages list for tests to read.
 */
package com.cynoren.zijizhuang.mvp;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * An IBaseView that keeps the messages it is shown.
 */
public class RecordingView implements IBaseView {

    public final List<String> messages = new ArrayList<>();

    @Override
    public void showProgressBar() {
    }

    @Override
    public void hideProgressBar() {
    }

    @Override
    public void showMsg(String msg) {
        messages.add(msg);
    }

    @Override
    public void showMsg(int res) {
        // The resource id is turned into text through BaseApplication.getContext(), so assertions
        // compare strings for both overloads.
        messages.add(BaseApplication.getContext().getString(res));
    }
}

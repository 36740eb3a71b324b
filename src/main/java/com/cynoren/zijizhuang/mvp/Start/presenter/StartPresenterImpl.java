/*
 * Fetches the server's version info and decides whether the start screen should offer an update.
 * The installed version name is compared with the server's through VersionUtils.updateVersion.
 * Only when that returns true does the view get showUpdateDialog; otherwise it gets noNeedUpdate.
 * API errors and other errors are shown as messages instead.
 */
package com.cynoren.zijizhuang.mvp.Start.presenter;

import android.text.TextUtils;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.Start.contract.StartContract;
import com.cynoren.zijizhuang.mvp.Start.model.StartModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.Start.VersionInfo;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.utils.VersionUtils;

public class StartPresenterImpl implements StartContract.Presenter {
    private StartContract.Model startModel;
    private StartContract.View startView;

    public StartPresenterImpl(StartContract.View startView) {
        this.startView = startView;
        this.startModel = new StartModelImpl();

    }

    @Override
    public void GetVersionInfo() {
        startModel.GetVersionInfo(new RestAPIObserver<VersionInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(VersionInfo data) {
                // Read inside each success callback, so the comparison always uses the version
                // name of the running app.
                String oldVersion = VersionUtils.getVersionName(BaseApplication.getContext());
                // A null body or an empty version string counts as no update, so a missing server
                // value never opens the dialog.
                if (data == null || TextUtils.isEmpty(data.getVersion())) {
                    startView.noNeedUpdate();
                } else if (!VersionUtils.updateVersion(oldVersion, data.getVersion())) {
                    startView.noNeedUpdate();

                } else {
                    startView.showUpdateDialog(data);
                }
            }

            @Override
            public void onApiError(ApiException apiException) {
                // The error paths only show a message; neither noNeedUpdate nor showUpdateDialog
                // is called on them.
                startView.showMsg(apiException.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException unAuthException) {

            }

            @Override
            public void onOtherError(OtherException otherException) {
                startView.showMsg(otherException.getErrorEnum().getErrorMessage(BaseApplication.getContext()));

            }

            @Override
            public void onFinish() {

            }

        });
    }

    @Override
    public void onDestroy() {

    }

}

/*
 * Uploads one local file in two steps. First the model fetches a token and a file key, then the
 * Qiniu SDK's UploadManager sends the file under that key. The presenter keeps no per-upload
 * state: each call builds its own observer and completion handler, which capture localPath, so
 * several uploads can be in flight at once. Results reach the view as qiniuSuccess or qiniuFailed.
 * The progress bar is shown from the token's arrival to the upload's completion.
 */
package com.cynoren.zijizhuang.mvp.qiniu.presenter;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.utils.AsyncRun;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.qiniu.contract.QiNiuContract;
import com.cynoren.zijizhuang.mvp.qiniu.model.QiNiuModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.QiNiu.QiNiuToken;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import org.json.JSONObject;

public class QiNiuPresenterImpl implements QiNiuContract.Presenter{


    private QiNiuContract.View putQiNiuView;
    private QiNiuContract.Model putQiNiuModel;

    public QiNiuPresenterImpl(QiNiuContract.View putQiNiuView) {
        this.putQiNiuView = putQiNiuView;
        this.putQiNiuModel = new QiNiuModelImpl();
    }

    @Override
    public void putUrlToQiNiu(String localPath,Boolean isImage) {
        // The isImage flag goes only to the token request; the upload step never reads it.
        putQiNiuModel.putUrlToQiNiu(isImage,new RestAPIObserver<QiNiuToken>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(QiNiuToken qiniuToken) {
                // The progress bar appears only once a token has arrived, so a failed token fetch
                // never shows it and never has to hide it.
                putQiNiuView.showProgressBar();
                // A new UploadManager is created for each upload, sending to the upload host
                // qiniu_upload_host (the system property zijizhuang.qiniu_upload_host overrides it).
                // The storage key comes from the server response, not the local file name, and the
                // null argument passes no upload options.
                String host = System.getProperty("zijizhuang.qiniu_upload_host",
                        BaseApplication.getContext().getString(R.string.qiniu_upload_host));
                new UploadManager(new Configuration.Builder().zone(new FixedZone(new String[]{host})).build()).put(localPath,qiniuToken.getFile_key(), qiniuToken.getToken(),new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        // The SDK answers a connection failure on its network thread: the view is
                        // updated on the main thread.
                        AsyncRun.runInMain(() -> {
                            // On success the view gets the key the SDK reports for the stored
                            // object, not localPath. Any response that is not OK counts as a
                            // failure.
                            if (info.isOK()){
                                putQiNiuView.qiniuSuccess(localPath,key);
                            }else {
                                putQiNiuView.qiniuFailed(localPath);
                                putQiNiuView.showMsg(R.string.error_image_upload_fail);
                            }
                            // Hiding runs after either branch, which matches the single show call
                            // in onSuccess.
                            putQiNiuView.hideProgressBar();
                        });
                    }
                }, null);
            }

            // An API or auth error on the token request ends with no view callback: the view gets
            // no qiniuFailed and no message, and no upload starts.
            @Override
            public void onApiError(ApiException e) {

            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                // This is the only token-fetch error that shows a message. The text comes from the
                // exception's error enum, resolved with the application context.
                putQiNiuView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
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

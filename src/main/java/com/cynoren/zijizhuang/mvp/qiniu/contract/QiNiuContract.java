/*
 * Declares the view, presenter and model for uploading a local file to Qiniu storage. The
 * presenter starts an upload from a path. The model fetches an upload token for the observer it is
 * given. The view gets the result matched to the path.
 */
package com.cynoren.zijizhuang.mvp.qiniu.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.QiNiu.QiNiuToken;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class QiNiuContract {

    public interface View extends IBaseView {
        /**
         * Both callbacks carry the local path, so a view with several uploads running can tell
         * which one finished.
         */
        void qiniuSuccess(String localPath,String imageKey);
        void qiniuFailed(String localPath);
    }

    public interface Presenter extends IBasePresenter {
        void putUrlToQiNiu(String localPath,Boolean isImage);
    }

    public interface Model extends IBaseModel {
        void putUrlToQiNiu(Boolean isImage,RestAPIObserver<QiNiuToken> restAPIObserver);
    }
}

/*
 * Drives the fixed-image screen: getImageByPosition asks the model for the image and supplies an
 * observer whose callbacks send the outcome to the view. A successful result goes to
 * setFixedImage, and API errors and other errors become a message through showMsg. The start,
 * finish and unauthorized callbacks do nothing. The view passed to the constructor stays in mView
 * for as long as the presenter exists, since onDestroy leaves both fields in place.
 */
package com.cynoren.zijizhuang.mvp.fixedImage.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.fixedImage.contract.FixedImageContract;
import com.cynoren.zijizhuang.mvp.fixedImage.model.FixedImageModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.FixedImage;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class FixedImagePresenterImpl implements FixedImageContract.Presenter {

    private FixedImageContract.Model mModel;
    private FixedImageContract.View mView;

    public FixedImagePresenterImpl(FixedImageContract.View view)
    {
        mView = view;
        // Each presenter builds its own model, and with it its own service API object.
        mModel = new FixedImageModelImpl();
    }
    @Override
    public void onDestroy() {

    }

    @Override
    public void getImageByPosition(String position) {
        mModel.getImageByPosition(position, new RestAPIObserver<FixedImage>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(FixedImage fixedImage) {
                // The view receives the FixedImage exactly as delivered; no checks are made on it
                // here.
                mView.setFixedImage(fixedImage);
            }

            @Override
            public void onApiError(ApiException e) {
                // The message text comes from the exception's error enum, resolved with the
                // application-wide context, so no context from the view is needed.
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }
}

/*
 * Loads three category lists for the effect-category view: house layout, style and space. Each Get
 * method asks EffectCategoryModelImpl for its list and supplies its own anonymous observer. That
 * observer routes success to the matching view method (HouseLayout, HouseStyle or HouseSpace) and
 * routes API errors and other errors to showMsg. The three calls share one model, and none depends
 * on another's result, so each list reaches the view on its own.
 */
package com.cynoren.zijizhuang.mvp.homepage.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.homepage.contract.EffectCategoryContract;
import com.cynoren.zijizhuang.mvp.homepage.model.EffectCategoryModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.EffectCategoryBean;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class EffectCategoryPresenterImpl implements EffectCategoryContract.Presenter {
    private EffectCategoryContract.View mView;
    private EffectCategoryContract.Model mModel;
    /**
     * The model is created here and shared by all three requests.
     */
    public EffectCategoryPresenterImpl(EffectCategoryContract.View view) {
        this.mView = view;
        mModel = new EffectCategoryModelImpl();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void GetHouseLayout() {
        mModel.GetHouseLayout(new RestAPIObserver<List<EffectCategoryBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<EffectCategoryBean> effectCategoryBeans) {
                // Layout results go only to HouseLayout; the style and space observers below
                // follow the same pattern with their own view methods.
                mView.HouseLayout(effectCategoryBeans);
            }

            @Override
            public void onApiError(ApiException e) {
                // Errors from all three requests go to the same showMsg, so the view cannot tell
                // from this call alone which list failed.
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            // An unauthorized error leaves the view untouched, with neither a message nor a list.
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

    @Override
    public void GetHouseStyle() {
        // This has the same shape as GetHouseLayout and differs only in the model call and the
        // view method it feeds.
        mModel.GetHouseStyle(new RestAPIObserver<List<EffectCategoryBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<EffectCategoryBean> effectCategoryBeans) {
                mView.HouseStyle(effectCategoryBeans);
            }

            @Override
            public void onApiError(ApiException e) {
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

    @Override
    public void GetHouseSpace() {
        mModel.GetHouseSpace(new RestAPIObserver<List<EffectCategoryBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<EffectCategoryBean> effectCategoryBeans) {
                // The space list goes to HouseSpace as received, and the presenter keeps no copy
                // of it.
                mView.HouseSpace(effectCategoryBeans);
            }

            @Override
            public void onApiError(ApiException e) {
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

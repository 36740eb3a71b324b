/*
 * Requests one page of strategies through a StrategyListModelImpl, filtered by sort order,
 * category, keyword and recommendation. Only the data part of the response is given to the view.
 * Failures show the exception's error message.
 */
package com.cynoren.zijizhuang.mvp.community.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.community.contract.StrategyListContract;
import com.cynoren.zijizhuang.mvp.community.model.StrategyListModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.community.StrategyListResponse;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class StrategyListPresenterImpl implements StrategyListContract.Presenter {
    private StrategyListContract.View mView;
    private StrategyListContract.Model mModel;

    public StrategyListPresenterImpl(StrategyListContract.View view){
        mView = view;
        mModel = new StrategyListModelImpl();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void GetStrategyList(String created_at_order, Integer tutorial_category_id, String keyword, int page, Boolean isRecommend) {
        mModel.GetStrategyList(created_at_order, tutorial_category_id, keyword, page, isRecommend, new RestAPIObserver<StrategyListResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(StrategyListResponse strategyListResponse) {
                // Only getData() reaches the view, so the other fields of StrategyListResponse,
                // such as any paging details, go no further than this presenter.
                mView.StrategyList(strategyListResponse.getData());
            }

            @Override
            public void onApiError(ApiException e) {
                // The message is resolved with the application context; onOtherError does the
                // same.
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

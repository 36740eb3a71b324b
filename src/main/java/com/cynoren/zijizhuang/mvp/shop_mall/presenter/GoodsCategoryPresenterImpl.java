/*
 * Fetches goods categories through a GoodsCategoryModelImpl and sends only the enabled ones to the
 * view. The same RequestParams object is used twice: it is passed to the model for the request,
 * then read again in the success callback. There, the presence of a parent_id key decides whether
 * the list is shown as child categories or as top-level categories.
 */
package com.cynoren.zijizhuang.mvp.shop_mall.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.shop_mall.contract.GoodsCategoryContract;
import com.cynoren.zijizhuang.mvp.shop_mall.model.GoodsCategoryModelImpl;
import com.cynoren.zijizhuang.net.RequestParams;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodCategory.GoodsCategoryData;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.ArrayList;
import java.util.List;

public class GoodsCategoryPresenterImpl implements GoodsCategoryContract.Presenter {

    private GoodsCategoryContract.View mView;
    private GoodsCategoryContract.Model mModel;

    public GoodsCategoryPresenterImpl(GoodsCategoryContract.View mView) {
        this.mView = mView;
        mModel = new GoodsCategoryModelImpl();
    }

    /**
     * The params reference is captured by the observer, so the routing check runs against this
     * same object when the response arrives.
     */
    @Override
    public void GetGoodsCategory(RequestParams params) {
        mModel.GetGoodsCategory(params, new RestAPIObserver<List<GoodsCategoryData>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<GoodsCategoryData> categoryDataList) {
                // Builds a new list instead of filtering in place, and keeps the server's order.
                List<GoodsCategoryData> datas=new ArrayList<>();
                for (GoodsCategoryData data:categoryDataList){
                    // An entry counts as enabled only when getEnable() equals 1. For entries with
                    // enable values 1, 0 and 1, the view gets the first and the third.
                    if (data.getEnable()==1){
                        datas.add(data);
                    }
                }
                // Only the presence of the key matters, not its value. With parent_id the list
                // goes to childCategory; without it, to GoodsCategory. An empty filtered list is
                // still delivered either way.
                if (params.containsKey("parent_id")) {
                    mView.childCategory(datas);
                } else {
                    mView.GoodsCategory(datas);
                }


            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum().
                        getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                mView.showMsg(e.getErrorEnum().
                        getErrorMessage(BaseApplication.getContext()));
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

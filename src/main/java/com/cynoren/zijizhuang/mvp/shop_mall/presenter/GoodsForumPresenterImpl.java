/*
 * Loads the goods forum list through a GoodsForumModelImpl, keeps only the enabled entries, and
 * appends an extra entry before handing the list to the view. The extra entry has id -1, the label
 * for all goods and a bundled sort icon. Because of it, on success the view receives at least one
 * item, even when the server returns none or none are enabled.
 */
package com.cynoren.zijizhuang.mvp.shop_mall.presenter;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.shop_mall.contract.GoodsForumContract;
import com.cynoren.zijizhuang.mvp.shop_mall.model.GoodsForumModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsForumBean;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.ArrayList;
import java.util.List;

public class GoodsForumPresenterImpl implements GoodsForumContract.Presenter {

    private GoodsForumContract.View mView;
    private GoodsForumContract.Model mModel;

    public GoodsForumPresenterImpl(GoodsForumContract.View mView) {
        this.mView = mView;
        mModel = new GoodsForumModelImpl();
    }

    @Override
    public void GetGoodsForumList() {
        mModel.GetGoodsForumList(new RestAPIObserver<List<GoodsForumBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<GoodsForumBean> goodsForumBeans) {
                // A fresh list collects the kept entries in server order.
                List<GoodsForumBean> beans=new ArrayList<>();
                for (GoodsForumBean bean:goodsForumBeans){
                    // Only entries whose getEnable() equals 1 are kept. For server entries with
                    // enable values 1 and 0, the view gets the enabled one followed by the
                    // all-goods entry.
                    if (bean.getEnable()==1){

                        beans.add(bean);
                    }
                }
                // Added after filtering, so it always sits last and cannot be removed by the
                // enable check. It uses id -1 and a local drawable instead of server data.
                beans.add(new GoodsForumBean(-1, "全部商品", R.drawable.market_sort));
                mView.GoodsForumList(beans);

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

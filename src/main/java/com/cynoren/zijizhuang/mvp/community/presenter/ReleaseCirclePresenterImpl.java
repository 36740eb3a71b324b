/*
 * Builds a ReleaseCircleBody from the fields of a new post and sends it through a
 * ReleaseCircleModelImpl. When the request succeeds the view is told, and when it fails the error
 * message is shown. Optional fields are copied only when present, while the district, the address
 * and a single category are always set.
 */
package com.cynoren.zijizhuang.mvp.community.presenter;

import android.text.TextUtils;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.community.contract.ReleaseCircleContract;
import com.cynoren.zijizhuang.mvp.community.model.ReleaseCircleModelImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.community.DetailImagesBody;
import com.cynoren.zijizhuang.net.entity.requestBody.community.MomentCategoriesBean;
import com.cynoren.zijizhuang.net.entity.requestBody.community.ReleaseCircleBody;
import com.cynoren.zijizhuang.net.entity.responseBody.community.ReleaseCircleResponse;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.ArrayList;
import java.util.List;

public class ReleaseCirclePresenterImpl implements ReleaseCircleContract.Presenter {
    private ReleaseCircleContract.View mView;
    private ReleaseCircleContract.Model mModel;

    public ReleaseCirclePresenterImpl(ReleaseCircleContract.View view) {
        mView = view;
        mModel = new ReleaseCircleModelImpl();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void ReleaseCircle(String content, String district_id, String detail_address, String lat, String lng, int categoryId, List<DetailImagesBody> detail_images) {
        ReleaseCircleBody releaseCircleBody = new ReleaseCircleBody();
        if (!TextUtils.isEmpty(content))
            releaseCircleBody.setContent(content);
        // Coordinates are set only as a pair: with lat "31.2" and lng "" neither is set, so the
        // body never carries half a location.
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            releaseCircleBody.setLat(Double.parseDouble(lat));
            releaseCircleBody.setLng(Double.parseDouble(lng));
        }

        // Unlike content, the district and address are copied even when they are null or empty.
        releaseCircleBody.setDistrict_id(district_id);
        releaseCircleBody.setDetail_address(detail_address);

        // The body takes a list of categories, but only the one categoryId given is wrapped; for
        // example, categoryId 5 becomes a list with one item.
        List<MomentCategoriesBean> momentCategoriesBeanList = new ArrayList<>();
        MomentCategoriesBean momentCategoriesBean = new MomentCategoriesBean(categoryId);
        momentCategoriesBeanList.add(momentCategoriesBean);
        releaseCircleBody.setMoment_categories(momentCategoriesBeanList);

        // An empty image list is left off the body instead of being sent as empty.
        if (detail_images.size() > 0)
            releaseCircleBody.setDetail_images(detail_images);

        mModel.ReleaseCircle(releaseCircleBody, new RestAPIObserver<ReleaseCircleResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ReleaseCircleResponse releaseCircleResponse) {
                // Success passes no data to the view, and the response object is not read.
                mView.releaseBack();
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

/*
 * Supplies the list of OrderAssReason values and submits an OrderAss request. getOrderAssReason
 * passes the fetched reasons to the view. orderAss builds an OrderAssBody from the order id and
 * reason, adds the remark, images and per-SKU entries only when they are present, and sends the
 * body through OrderAssModelImpl. A successful submission is signalled without data. API errors
 * and other errors become a message from the exception's error enum and the application context.
 */
package com.cynoren.zijizhuang.mvp.order.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.order.contract.OrderAssContract;
import com.cynoren.zijizhuang.mvp.order.model.OrderAssModelImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.AssCustomerOrderGoodsSkuAssesBean;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.AssDetailImagesBean;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.OrderAssBody;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.order.OrderAssReason;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.order.OrderAssResponse;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class OrderAssPresenterImpl implements OrderAssContract.Presenter {

    /**
     * Receives the reasons, the submission result and error messages; it is set only in the
     * constructor.
     */
    private OrderAssContract.View mView;
    private OrderAssContract.Model mModel;

    public OrderAssPresenterImpl(OrderAssContract.View mView) {
        this.mView = mView;
        mModel = new OrderAssModelImpl();
    }

    /**
     * Takes no arguments; the fetched reasons are forwarded to orderAssReason unchanged.
     */
    @Override
    public void getOrderAssReason() {
        mModel.getOrderAssReason(new RestAPIObserver<List<OrderAssReason>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<OrderAssReason> orderAssReasons) {
                mView.orderAssReason(orderAssReasons);
            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            // An unauthorized response makes no view call.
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

    /**
     * detail_images and customer_order_goods_sku_asses must be non-null, because size() is called
     * on both; remark may be null. A null remark or an empty list leaves that field unset on the
     * body instead of sending an empty value. For example, no images plus two SKU entries sets
     * only the SKU list.
     */
    @Override
    public void orderAss(int customer_order_id, String reason, String remark, List<AssDetailImagesBean> detail_images, List<AssCustomerOrderGoodsSkuAssesBean> customer_order_goods_sku_asses) {

        // The order id and reason are the only fields set on every request.
        OrderAssBody orderAssBody = new OrderAssBody(customer_order_id, reason);

        if (remark != null)
            orderAssBody.setRemark(remark);
        if (detail_images.size() > 0)
            orderAssBody.setDetail_images(detail_images);
        if (customer_order_goods_sku_asses.size() > 0)
            orderAssBody.setCustomer_order_goods_sku_asses(customer_order_goods_sku_asses);

        mModel.orderAss(orderAssBody, new RestAPIObserver<OrderAssResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(OrderAssResponse orderAssResponse) {
                // The OrderAssResponse body is not read; orderAssSuccess takes no data.
                mView.orderAssSuccess();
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
                // Same error-message path as the reason fetch.
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Holds no resources to release.
     */
    @Override
    public void onDestroy() {

    }
}

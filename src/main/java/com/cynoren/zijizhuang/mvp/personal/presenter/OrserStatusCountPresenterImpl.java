/*
 * Asks OrderStatusCountModelImpl for per-status order counts and pushes each count to one of six
 * view setters. On success, every setter is first reset to zero. The list is then walked, and each
 * known status string overwrites its own setter. Errors of every kind are left silent, so on
 * failure the view keeps whatever it showed before.
 */
package com.cynoren.zijizhuang.mvp.personal.presenter;

import com.cynoren.zijizhuang.mvp.personal.contract.OrderStatusCountContract;
import com.cynoren.zijizhuang.mvp.personal.model.OrderStatusCountModelImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.OrderStatusCountData;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class OrserStatusCountPresenterImpl implements OrderStatusCountContract.Presenter{

    private OrderStatusCountContract.View mView;
    private OrderStatusCountContract.Model mModel;


    public OrserStatusCountPresenterImpl(OrderStatusCountContract.View mView) {
        this.mView = mView;
        mModel = new OrderStatusCountModelImpl();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void GetOrderStatusCount() {
        mModel.GetOrderStatusCount(new RestAPIObserver<List<OrderStatusCountData>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<OrderStatusCountData> orderStatusCountDataList) {
                // Resetting first means a status missing from the response reads 0 rather than an
                // old count. For a list holding only WAIT_PAY with count 3, the view gets
                // showWaitPayCount(0) and then showWaitPayCount(3), and the other five stay at 0.
                // An empty list leaves all six at zero.
                mView.showWaitPayCount(0);
                mView.showWaitShipCount(0);
                mView.showWaitReceiveCount(0);
                mView.showFinishedCount(0);
                mView.showRefundingCount(0);
                mView.showClosedCount(0);
                // A status string that matches no case below is skipped. If a status appears
                // twice, the later entry's count is the one left on screen.
                for (OrderStatusCountData orderStatusCountData : orderStatusCountDataList){
                    switch (orderStatusCountData.getStatus()){
                        case "WAIT_PAY":
                            mView.showWaitPayCount(orderStatusCountData.getCount());
                            break;
                        case "WAIT_SHIP":
                            mView.showWaitShipCount(orderStatusCountData.getCount());
                            break;
                        case "WAIT_RECEIVE":
                            mView.showWaitReceiveCount(orderStatusCountData.getCount());
                            break;
                        case "FINISHED":
                            mView.showFinishedCount(orderStatusCountData.getCount());
                            break;
                        // The ASSING status drives the refunding counter.
                        case "ASSING":
                            mView.showRefundingCount(orderStatusCountData.getCount());
                            break;
                        case "CLOSED":
                            mView.showClosedCount(orderStatusCountData.getCount());
                            break;
                    }
                }
            }

            @Override
            public void onApiError(ApiException e) {

            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}

/*
 * Wraps the order endpoints for both sides of a service order. Customer-side methods create a
 * service order, list and read orders, count them by status, and cancel, refund, finish, sign,
 * delete or rate one. Worker-side methods list and read the worker's orders and edit the price,
 * take, sign, start, finish or delete one. Every method passes the ServiceOrderService call and
 * the caller's observer to RetrofitFactory.subscribe and returns nothing.
 */
package com.cynoren.zijizhuang.net.serviceApi.work;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.requestBody.shop_mall.Order.PostWorkRate;
import com.cynoren.zijizhuang.net.entity.requestBody.work.serviceOrder.ServiceOrder;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.work.ServiceOrderResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommData;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.CommOrder;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.NewOrderInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.OrderInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.OrderStatusCount;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.ServiceFeeConfig;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.WorkOrderInfo;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.work.ServiceOrderService;

import java.util.List;

public class ServiceOrderApi {

    /**
     * Created once per instance and used by every method below.
     */
    private ServiceOrderService service = RetrofitFactory.create(ServiceOrderService.class);

    /**
     * Reads the fee settings for a district id; the reply is a ServiceFeeConfig.
     */
    public void getFeeConfig(int districtId, RestAPIObserver<ServiceFeeConfig> observer) {
        RetrofitFactory.subscribe(service.getFeeConfig(districtId), observer);
    }

    /**
     * Posts the ServiceOrder body and answers with a ServiceOrderResponse, not a CommOrder.
     */
    public void createServiceOrder(ServiceOrder serviceOrder, RestAPIObserver<ServiceOrderResponse> observer) {
        RetrofitFactory.subscribe(service.createServiceOrder(serviceOrder), observer);
    }

    /**
     * type is an array, so several order types go in one query. status, page and order are
     * forwarded unchanged, and results come back paged as CommData of CommOrder.
     */
    public void queryOrders(String[] type, String status, int page, String order, RestAPIObserver<CommData<CommOrder>> observer) {
        RetrofitFactory.subscribe(service.queryOrders(type, status, page, order), observer);
    }

    /**
     * getOrderInfoById and getGoodsOrderInfo both take an order id but return different types,
     * OrderInfo and NewOrderInfo.
     */
    public void getOrderInfoById(int id, RestAPIObserver<OrderInfo> observer) {
        RetrofitFactory.subscribe(service.getOrderInfoById(id), observer);
    }

    public void getGoodsOrderInfo(int id, RestAPIObserver<NewOrderInfo> observer) {
        RetrofitFactory.subscribe(service.getGoodsOrderInfo(id), observer);
    }

    /**
     * No arguments; the reply is a list of OrderStatusCount entries.
     */
    public void getOrderStatusCount(RestAPIObserver<List<OrderStatusCount>> observer) {
        RetrofitFactory.subscribe(service.getOrderStatusCount(), observer);
    }

    /**
     * The customer actions from here to deleteByUser each take only the order id and answer with a
     * CommOrder.
     */
    public void cancelByUser(int id, RestAPIObserver<CommOrder> observer) {
        RetrofitFactory.subscribe(service.cancelByUser(id), observer);
    }

    public void refundByUser(int id, RestAPIObserver<CommOrder> observer) {
        RetrofitFactory.subscribe(service.refundByUser(id), observer);
    }

    public void finishByUser(int id, RestAPIObserver<CommOrder> observer) {
        RetrofitFactory.subscribe(service.finishByUser(id), observer);
    }

    public void signByUser(int id, RestAPIObserver<CommOrder> observer) {
        RetrofitFactory.subscribe(service.signByUser(id), observer);
    }

    public void deleteByUser(int id, RestAPIObserver<CommOrder> observer) {
        RetrofitFactory.subscribe(service.deleteByUser(id), observer);
    }

    /**
     * Unlike the other customer actions, sends a PostWorkRate body and answers with a
     * CommonResponse.
     */
    public void postWorkRate(int id, PostWorkRate rate, RestAPIObserver<CommonResponse> observer) {
        RetrofitFactory.subscribe(service.postWorkRate(id, rate), observer);
    }

    /**
     * Worker-side listing: unlike queryOrders, it takes no type array and returns CommData of
     * WorkOrderInfo.
     */
    public void getWorkServeOrder(String status, int page, String order, RestAPIObserver<CommData<WorkOrderInfo>> observer) {
        RetrofitFactory.subscribe(service.getWorkServeOrder(status, page, order), observer);
    }

    public void getWorkOrderInfo(int id, RestAPIObserver<WorkOrderInfo> observer) {
        RetrofitFactory.subscribe(service.getWorkOrderInfo(id), observer);
    }

    /**
     * price is a double sent as is alongside the order id; the reply is a WorkOrderInfo.
     */
    public void editPriceByWorker(int id, double price, RestAPIObserver<WorkOrderInfo> observer) {
        RetrofitFactory.subscribe(service.editPriceByWorker(id, price), observer);
    }

    /**
     * The worker steps take, sign, start and finish each send only the id and answer with a
     * WorkOrderInfo.
     */
    public void takeOrderByWorker(int id, RestAPIObserver<WorkOrderInfo> observer) {
        RetrofitFactory.subscribe(service.takeOrderByWorker(id), observer);
    }

    public void signByWorker(int id, RestAPIObserver<WorkOrderInfo> observer) {
        RetrofitFactory.subscribe(service.signByWorker(id), observer);
    }

    public void startServeByWorker(int id, RestAPIObserver<WorkOrderInfo> observer) {
        RetrofitFactory.subscribe(service.startServeByWorker(id), observer);
    }

    public void finishServeByWorker(int id, RestAPIObserver<WorkOrderInfo> observer) {
        RetrofitFactory.subscribe(service.finishServeByWorker(id), observer);
    }

    /**
     * Unlike the other worker steps, the worker delete answers with a CommonResponse, not the
     * order.
     */
    public void deleteOrderByWorker(int id, RestAPIObserver<CommonResponse> observer) {
        RetrofitFactory.subscribe(service.deleteOrderByWorker(id), observer);
    }
}

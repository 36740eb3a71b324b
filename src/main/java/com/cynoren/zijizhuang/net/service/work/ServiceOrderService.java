package com.cynoren.zijizhuang.net.service.work;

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

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 服务订单：用户这边是 customerOrder，工人这边是 workerServeOrder（即订单的 worker_serve_order）
 */
public interface ServiceOrderService {

    /**
     * 服务费配置 GET，按地址的区域
     */
    @GET("serviceFeeConfig?")
    Observable<ServiceFeeConfig> getFeeConfig(@Query("district_id") int districtId);

    /**
     * 创建服务订单 POST
     */
    @POST("customerOrder/type/WORKER_SERVICE?")
    Observable<ServiceOrderResponse> createServiceOrder(@Body ServiceOrder body);

    /**
     * 查询订单 GET，type 逐个以 type[] 发送
     */
    @GET("customerOrder?")
    Observable<CommData<CommOrder>> queryOrders(@Query("type[]") String[] type,
                                                @Query("status") String status,
                                                @Query("page") int page,
                                                @Query("created_at_order") String order);

    /**
     * 服务订单详情 GET
     */
    @GET("customerOrder/{customerOrderId}")
    Observable<OrderInfo> getOrderInfoById(@Path("customerOrderId") int id);

    /**
     * 商品订单详情 GET
     */
    @GET("customerOrder/type/GOODS/{customerOrderId}")
    Observable<NewOrderInfo> getGoodsOrderInfo(@Path("customerOrderId") int id);

    /**
     * 各个状态订单的数量 GET
     */
    @GET("user/me/customerOrderStatusCount")
    Observable<List<OrderStatusCount>> getOrderStatusCount();

    /**
     * 用户取消 PUT
     */
    @PUT("customerOrder/{customerOrderId}/cancel")
    Observable<CommOrder> cancelByUser(@Path("customerOrderId") int id);

    /**
     * 用户申请退款 PUT
     */
    @PUT("customerOrder/{customerOrderId}/refund")
    Observable<CommOrder> refundByUser(@Path("customerOrderId") int id);

    /**
     * 用户确认完成 PUT
     */
    @PUT("customerOrder/{customerOrderId}/finish")
    Observable<CommOrder> finishByUser(@Path("customerOrderId") int id);

    /**
     * 用户签到 PUT
     */
    @PUT("customerOrder/{customerOrderId}/sign")
    Observable<CommOrder> signByUser(@Path("customerOrderId") int id);

    /**
     * 用户删除订单记录 DELETE
     */
    @DELETE("customerOrder/{customerOrderId}")
    Observable<CommOrder> deleteByUser(@Path("customerOrderId") int id);

    /**
     * 工序服务评分 POST
     */
    @POST("customerOrder/{customerOrderId}/workerRate")
    Observable<CommonResponse> postWorkRate(@Path("customerOrderId") int id, @Body PostWorkRate body);

    /**
     * 工人查询服务订单 GET
     */
    @GET("worker/me/workerServeOrder?")
    Observable<CommData<WorkOrderInfo>> getWorkServeOrder(@Query("status") String status,
                                                          @Query("page") int page,
                                                          @Query("created_at_order") String order);

    /**
     * 工人查询服务订单详情 GET
     */
    @GET("workerServeOrder/{serveOrderId}")
    Observable<WorkOrderInfo> getWorkOrderInfo(@Path("serveOrderId") int id);

    /**
     * 工人修改价格 PUT
     */
    @PUT("workerServeOrder/{serveOrderId}/price")
    Observable<WorkOrderInfo> editPriceByWorker(@Path("serveOrderId") int id, @Query("price") double price);

    /**
     * 工人接单 PUT
     */
    @PUT("workerServeOrder/{serveOrderId}/take")
    Observable<WorkOrderInfo> takeOrderByWorker(@Path("serveOrderId") int id);

    /**
     * 工人签到 PUT
     */
    @PUT("workerServeOrder/{serveOrderId}/sign")
    Observable<WorkOrderInfo> signByWorker(@Path("serveOrderId") int id);

    /**
     * 工人开始服务 PUT
     */
    @PUT("workerServeOrder/{serveOrderId}/startServe")
    Observable<WorkOrderInfo> startServeByWorker(@Path("serveOrderId") int id);

    /**
     * 工人完成服务 PUT
     */
    @PUT("workerServeOrder/{serveOrderId}/finishServe")
    Observable<WorkOrderInfo> finishServeByWorker(@Path("serveOrderId") int id);

    /**
     * 工人删除订单 DELETE
     */
    @DELETE("workerServeOrder/{serveOrderId}")
    Observable<CommonResponse> deleteOrderByWorker(@Path("serveOrderId") int id);
}

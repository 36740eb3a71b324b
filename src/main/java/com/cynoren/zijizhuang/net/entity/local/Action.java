/*
 * Enumerates operations on an order for a supervisor, a worker and a customer, each with a fixed
 * display label returned by getDes. ActionByUser and ActionByWorker use these constants as keys
 * for their maps of enabled actions.
 */
package com.cynoren.zijizhuang.net.entity.local;

/**
 * Order中的Actions集合的字段描述
 */
public enum Action {

    /**
     * 监工集合操作描述
     */
    Worker_On("上班"),
    Worker_Off("下班"),

    //工人请求者动作描述
    WorkerOrderAction_Unknown("未知"),
    WorkerOrderAction_Edit("修改价格"),
    WorkerOrderAction_Take("确认接单"),
    WorkerOrderAction_Sign("签署协议"),
    WorkerOrderAction_Wait_Customer("等待用户签署订单"),
    WorkerOrderAction_Start("开始服务"),
    WorkerOrderAction_Finish("结束服务"),
    WorkerOrderAction_Delete("删除服务"),

    //用户请求者动作描述
    UserOrderAction_Cancel("取消订单"),
    UserOrderAction_Refund("申请退款"),
    UserOrderAction_Pay("支付"),
    UserOrderAction_ConfirmFinish("验收完成"),
    UserOrderAction_Sign("签署协议"),
    UserOrderAction_Post_Rate("评价"),
    UserOrderAction_Read_Rate("查看评价"),
    UserOrderAction_Delete("删除订单");

    /**
     * Set once per constant by the constructor and never changed afterwards.
     */
    private String des;

    Action(String des) {
        this.des = des;
    }

    public String getDes() {
        return des;
    }
}

/*
 * Maps an order status code to its display label, with one override that depends on the service
 * contract.
 */
package com.cynoren.zijizhuang.net.entity.local;

import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.WorkerServeContract;

/**
 * 订单基本的操作业务
 */
public class OrderEntity {


    /**
     * 转换订单操作的文字描述
     *
     * @param orderStatus 状态 待接单，待签条，待服务，服务中，待验收，已关闭，已完成
     */
    public static String status2Des(String orderStatus, WorkerServeContract contract) {
        String status;
        // Checked before the switch: WAIT_SIGN with a contract the worker has not yet signed gets
        // the WAIT_TAKEN label, not the WAIT_SIGN one. A null contract skips this test and goes
        // straight to the switch.
        if (contract != null && !contract.isWorker_signed() && orderStatus.equals("WAIT_SIGN")) {
            status = "预约中";
        } else
            switch (orderStatus) {
                case "WAIT_TAKEN":
                    status = "预约中";
                    break;
                case "WAIT_TAKE":
                    status = "待接单";
                    break;
                case "WAIT_SIGN":
                    status = "待签署";
                    break;
                case "WAIT_SERVE":
                    status = "待服务";
                    break;
                case "SERVING":
                    status = "服务中";
                    break;
                case "WAIT_CHECK":
                    status = "待验收";
                    break;
                case "CLOSED":
                    status = "已关闭";
                    break;
                case "FINISHED":
                    status = "已完成";
                    break;
                // Unknown codes give an empty string. A null orderStatus throws, either in equals
                // or in the switch.
                default:
                    status = "";
                    break;
            }

        return status;
    }

}

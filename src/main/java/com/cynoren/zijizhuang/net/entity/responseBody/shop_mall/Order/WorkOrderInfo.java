/*
 * Mutable data holder for one worker serve order, storing ids, string dates, pricing values and
 * permission flags behind plain getters and setters with no logic. It links to a
 * WorkerServeContract and back to its customer OrderInfo, and also keeps customer_order_id as a
 * bare int. No field is derived from another here: prices, rates and flags are returned exactly as
 * they were set.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order;

public class WorkOrderInfo {

    private int id;
    private String created_at;
    private String updated_at;
    /**
     * deleted_at is an Object, so any type, or null, can be stored. Check its runtime type before
     * casting.
     */
    private Object deleted_at;
    /**
     * customer_order_id and the customer_order object are set independently. The id reads 0 when
     * unset and is never checked against customer_order.getId().
     */
    private int customer_order_id;
    private int worker_id;
    /**
     * expect_date is a raw string, and no parsing or validation happens here.
     */
    private String expect_date;
    private String status;
    /**
     * service_price, supervision_rate and house_layout_unit_fee are strings, while
     * supervision_price and house_layout_price are doubles. This class never computes one from
     * another, so they agree only if whoever sets them keeps them in step.
     */
    private String service_price;
    /**
     * The need_* and can_* booleans default to false, so an unset flag reads as "not needed" or
     * "not allowed".
     */
    private boolean need_supervision;
    private boolean need_house_layout;
    private String supervision_rate;
    private String house_layout_unit_fee;
    private boolean can_edit_price;
    private boolean can_take;
    private boolean can_sign_contract;
    private boolean can_start_serve;
    private boolean can_finish_serve;
    private boolean can_delete;
    /**
     * These primitive doubles read 0.0 when never set, so a missing price and a zero price look
     * the same.
     */
    private double supervision_price;
    private double house_layout_price;
    private WorkerServeContract worker_serve_contract;
    /**
     * Back-reference to the customer order. If that OrderInfo's worker_serve_order points here,
     * any recursive walk over both links loops without end.
     */
    private OrderInfo customer_order;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public Object getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(Object deleted_at) {
        this.deleted_at = deleted_at;
    }

    public int getCustomer_order_id() {
        return customer_order_id;
    }

    public void setCustomer_order_id(int customer_order_id) {
        this.customer_order_id = customer_order_id;
    }

    public int getWorker_id() {
        return worker_id;
    }

    public void setWorker_id(int worker_id) {
        this.worker_id = worker_id;
    }

    public String getExpect_date() {
        return expect_date;
    }

    public void setExpect_date(String expect_date) {
        this.expect_date = expect_date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getService_price() {
        return service_price;
    }

    public void setService_price(String service_price) {
        this.service_price = service_price;
    }

    public boolean isNeed_supervision() {
        return need_supervision;
    }

    public void setNeed_supervision(boolean need_supervision) {
        this.need_supervision = need_supervision;
    }

    public boolean isNeed_house_layout() {
        return need_house_layout;
    }

    public void setNeed_house_layout(boolean need_house_layout) {
        this.need_house_layout = need_house_layout;
    }

    public String getSupervision_rate() {
        return supervision_rate;
    }

    public void setSupervision_rate(String supervision_rate) {
        this.supervision_rate = supervision_rate;
    }

    public String getHouse_layout_unit_fee() {
        return house_layout_unit_fee;
    }

    public void setHouse_layout_unit_fee(String house_layout_unit_fee) {
        this.house_layout_unit_fee = house_layout_unit_fee;
    }

    public boolean isCan_edit_price() {
        return can_edit_price;
    }

    public void setCan_edit_price(boolean can_edit_price) {
        this.can_edit_price = can_edit_price;
    }

    public boolean isCan_take() {
        return can_take;
    }

    public void setCan_take(boolean can_take) {
        this.can_take = can_take;
    }

    public boolean isCan_sign_contract() {
        return can_sign_contract;
    }

    public void setCan_sign_contract(boolean can_sign_contract) {
        this.can_sign_contract = can_sign_contract;
    }

    public boolean isCan_start_serve() {
        return can_start_serve;
    }

    public void setCan_start_serve(boolean can_start_serve) {
        this.can_start_serve = can_start_serve;
    }

    public boolean isCan_finish_serve() {
        return can_finish_serve;
    }

    public void setCan_finish_serve(boolean can_finish_serve) {
        this.can_finish_serve = can_finish_serve;
    }

    public boolean isCan_delete() {
        return can_delete;
    }

    public void setCan_delete(boolean can_delete) {
        this.can_delete = can_delete;
    }

    public double getSupervision_price() {
        return supervision_price;
    }

    public void setSupervision_price(double supervision_price) {
        this.supervision_price = supervision_price;
    }

    public double getHouse_layout_price() {
        return house_layout_price;
    }

    public void setHouse_layout_price(double house_layout_price) {
        this.house_layout_price = house_layout_price;
    }

    public WorkerServeContract getWorker_serve_contract() {
        return worker_serve_contract;
    }

    public void setWorker_serve_contract(WorkerServeContract worker_serve_contract) {
        this.worker_serve_contract = worker_serve_contract;
    }

    public OrderInfo getCustomer_order() {
        // Returns the stored reference, not a copy, so changes made through it affect the same
        // OrderInfo seen by every other holder of it.
        return customer_order;
    }

    public void setCustomer_order(OrderInfo customer_order) {
        this.customer_order = customer_order;
    }
}

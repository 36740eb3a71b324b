/*
 * Mutable data holder for one shop order. Each private field has a plain getter and setter, and
 * the class does no checking or conversion of its own. Scalar fields describe the order itself.
 * Nested objects and lists carry the linked delivery, address, customer, goods SKUs, payments,
 * worker services, contract, rating, and worker and employee serve orders. The boolean can_*
 * fields hold per-order permissions that this class only stores and never derives from status or
 * anything else. No state is shared across instances, and setters may be called in any order.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order;

import com.cynoren.zijizhuang.net.entity.responseBody.personal.UserInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.address.Address;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.order.EmployeeServeOrder;

import java.util.List;

//订单信息
public class OrderInfo {

    /**
     * The id is a primitive int, so an order whose id was never set reads 0 rather than null. The
     * same holds for customer_id and agent_id, so 0 cannot be told apart from a missing value.
     */
    private int id;
    /**
     * Date-like values such as created_at and pay_before are kept as raw strings. Any parsing,
     * time zone handling or formatting must happen in callers.
     */
    private String created_at;
    private String pay_before;
    /**
     * This field is typed as Object, so it can hold a value of any runtime type, or null. Callers
     * must check the type with instanceof before casting. The same applies to
     * deleted_by_customer_at and coupon_instance_use_customer_order.
     */
    private Object ass_before;
    private int customer_id;
    private String no;
    private String type;
    /**
     * total_price and actual_price are strings, while unpaid_price is a double. Any arithmetic
     * across them needs a parse first. Double.parseDouble throws NullPointerException on null and
     * NumberFormatException on a non-numeric string.
     */
    private String total_price;
    private String actual_price;
    private String remark;
    /**
     * The status is free text. Nothing here checks it against the can_* flags, so the two can
     * disagree if they are set separately.
     */
    private String status;
    private int agent_id;
    private Object deleted_by_customer_at;
    private CustomerOrderDelivery customer_order_delivery;
    /**
     * This points to a WorkOrderInfo whose customer_order field can point back at an OrderInfo. If
     * the two reference each other, code that walks both links recursively, such as printing, deep
     * copy or deep equality, will loop without end.
     */
    private WorkOrderInfo worker_serve_order;
    private Address customer_order_address;
    private Object coupon_instance_use_customer_order;
    private UserInfo customer;
    /**
     * The can_* flags default to false when never set, so an absent flag reads the same as an
     * explicit "not allowed".
     */
    private boolean can_cancel;
    private boolean can_confirm_finish;
    private boolean can_pay;
    /**
     * The list fields stay null until their setter runs. Iterating a null list throws
     * NullPointerException, so callers must treat null and empty alike.
     */
    private List<CustomerOrderGoodsSku> customer_order_goods_skus;
    private List<CustomerOrderPaymentsBean> customer_order_payments;
    private List<CustomerOrderWorkerService> customer_order_worker_services;
    /**
     * unpaid_price is a primitive double, so an unset value reads 0.0 and looks the same as
     * nothing owed.
     */
    private double unpaid_price;
    /**
     * can_sign_contract and worker_serve_contract also exist on WorkOrderInfo. The copies here are
     * separate fields and match only if both objects are set to the same values.
     */
    private boolean can_sign_contract;
    private WorkerServeContract worker_serve_contract;
    private boolean can_post_rate;
    private boolean can_delete;
    private boolean can_post_refund;
    private EmployeeServeOrder employee_serve_order;
    private Object customer_order_express;
    private WorkerRate worker_rate;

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

    public String getPay_before() {
        return pay_before;
    }

    public void setPay_before(String pay_before) {
        this.pay_before = pay_before;
    }

    public Object getAss_before() {
        return ass_before;
    }

    public void setAss_before(Object ass_before) {
        this.ass_before = ass_before;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getActual_price() {
        return actual_price;
    }

    public void setActual_price(String actual_price) {
        this.actual_price = actual_price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(int agent_id) {
        this.agent_id = agent_id;
    }

    public Object getDeleted_by_customer_at() {
        return deleted_by_customer_at;
    }

    public void setDeleted_by_customer_at(Object deleted_by_customer_at) {
        this.deleted_by_customer_at = deleted_by_customer_at;
    }

    public CustomerOrderDelivery getCustomer_order_delivery() {
        return customer_order_delivery;
    }

    public void setCustomer_order_delivery(CustomerOrderDelivery customer_order_delivery) {
        this.customer_order_delivery = customer_order_delivery;
    }

    public WorkOrderInfo getWorker_serve_order() {
        return worker_serve_order;
    }

    public void setWorker_serve_order(WorkOrderInfo worker_serve_order) {
        this.worker_serve_order = worker_serve_order;
    }

    public Address getCustomer_order_address() {
        return customer_order_address;
    }

    public void setCustomer_order_address(Address customer_order_address) {
        this.customer_order_address = customer_order_address;
    }

    public Object getCoupon_instance_use_customer_order() {
        return coupon_instance_use_customer_order;
    }

    public void setCoupon_instance_use_customer_order(Object coupon_instance_use_customer_order) {
        this.coupon_instance_use_customer_order = coupon_instance_use_customer_order;
    }

    public List<CustomerOrderGoodsSku> getCustomer_order_goods_skus() {
        // Returns the stored list itself, not a copy, so elements added or removed through it
        // change this order too.
        return customer_order_goods_skus;
    }

    public void setCustomer_order_goods_skus(List<CustomerOrderGoodsSku> customer_order_goods_skus) {
        // Keeps the caller's list by reference, so later changes to that list are visible through
        // this order.
        this.customer_order_goods_skus = customer_order_goods_skus;
    }

    public List<CustomerOrderPaymentsBean> getCustomer_order_payments() {
        return customer_order_payments;
    }

    public void setCustomer_order_payments(List<CustomerOrderPaymentsBean> customer_order_payments) {
        this.customer_order_payments = customer_order_payments;
    }

    public List<CustomerOrderWorkerService> getCustomer_order_worker_services() {
        return customer_order_worker_services;
    }

    public void setCustomer_order_worker_services(List<CustomerOrderWorkerService> customer_order_worker_services) {
        this.customer_order_worker_services = customer_order_worker_services;
    }

    public UserInfo getCustomer() {
        return customer;
    }

    public void setCustomer(UserInfo customer) {
        this.customer = customer;
    }

    public boolean isCan_cancel() {
        return can_cancel;
    }

    public void setCan_cancel(boolean can_cancel) {
        this.can_cancel = can_cancel;
    }

    public boolean isCan_post_refund() {
        return can_post_refund;
    }

    public void setCan_post_refund(boolean can_post_refund) {
        this.can_post_refund = can_post_refund;
    }

    public boolean isCan_confirm_finish() {
        return can_confirm_finish;
    }

    public void setCan_confirm_finish(boolean can_confirm_finish) {
        this.can_confirm_finish = can_confirm_finish;
    }

    public boolean isCan_pay() {
        return can_pay;
    }

    public void setCan_pay(boolean can_pay) {
        this.can_pay = can_pay;
    }

    public boolean isCan_sign_contract() {
        return can_sign_contract;
    }

    public void setCan_sign_contract(boolean can_sign_contract) {
        this.can_sign_contract = can_sign_contract;
    }

    /**
     * Returns 0.0 when never set. Compare against the can_pay flag rather than treating 0.0 as
     * proof that payment is finished.
     */
    public double getUnpaid_price() {
        return unpaid_price;
    }

    public void setUnpaid_price(double unpaid_price) {
        this.unpaid_price = unpaid_price;
    }

    public WorkerServeContract getWorker_serve_contract() {
        return worker_serve_contract;
    }

    public void setWorker_serve_contract(WorkerServeContract worker_serve_contract) {
        this.worker_serve_contract = worker_serve_contract;
    }

    public boolean isCan_post_rate() {
        return can_post_rate;
    }

    public void setCan_post_rate(boolean can_post_rate) {
        this.can_post_rate = can_post_rate;
    }

    public boolean isCan_delete() {
        return can_delete;
    }

    public void setCan_delete(boolean can_delete) {
        this.can_delete = can_delete;
    }

    public WorkerRate getWorker_rate() {
        return worker_rate;
    }

    public void setWorker_rate(WorkerRate worker_rate) {
        this.worker_rate = worker_rate;
    }

    public EmployeeServeOrder getEmployee_serve_order() {
        return employee_serve_order;
    }

    public void setEmployee_serve_order(EmployeeServeOrder employee_serve_order) {
        this.employee_serve_order = employee_serve_order;
    }
}

/*
 * Models a mall order with its prices, status, action flags and attached records: service orders,
 * a contract, delivery, a rate, and lists of goods SKUs and worker services. Gson or setters fill
 * every field, and apart from getStatusString every method only reads or writes one field.
 * getStatusString turns the status code into display text, so status must be set before it is
 * called.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order;

import com.cynoren.zijizhuang.net.entity.responseBody.personal.order.EmployeeServeOrder;

import java.util.List;

/**
 * Unlike CustomerOrderBean it does not implement Serializable, so ObjectOutputStream rejects it
 * with NotSerializableException.
 */
public class CommOrder {

  /**
   * Primitive int ids read as 0 when missing, which cannot be told apart from a real zero.
   */
  private int                     id;
  private String                  created_at;
  private String                  pay_before;
  private String                  ass_before;
  private int                     customer_id;
  private String                  no;
  private String                  type;
  /**
   * total_price and actual_price are strings; this class never parses them, so arithmetic belongs
   * to callers.
   */
  private String                  total_price;
  private String                  actual_price;
  private String                  remark;
  /**
   * Holds the raw code that getStatusString translates; values outside its seven cases produce a
   * null label.
   */
  private String                  status;
  private int                     agent_id;
  /**
   * The can_* flags, has_unrate_sku included, are primitive booleans, so a key absent from the
   * payload leaves them false.
   */
  private boolean                 can_cancel;        //可以取消
  private boolean                 can_post_refund;   //可以申请退款
  private boolean                 can_confirm_finish;//可以确认完成
  private boolean                 can_pay;           //可以付款
  private boolean                 can_sign_contract; //可以签署合同
  private boolean                 can_post_rate;     //可以评论
  private boolean                 has_unrate_sku;
  private boolean                 can_delete;        //可以删除
  /**
   * The nested objects stay null when the payload omits them, so callers test for null before
   * reading into them.
   */
  private EmployeeServeOrder      employee_serve_order;
  private WorkerServeContract     worker_serve_contract;
  private CustomerOrderDelivery   customer_order_delivery;
  private WorkerRate              worker_rate;
  /**
   * Gson binds by field name, so the key worker_serve_order fills this WorkOrderInfo.
   */
  private WorkOrderInfo           worker_serve_order;
  /**
   * Both lists are null, not empty, when the key is missing; iterating them without a check throws
   * NullPointerException.
   */
  private List<CustomerOrderGoodsSku> customer_order_goods_skus;
  private List<CustomerOrderWorkerService> customer_order_worker_services;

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

  public String getAss_before() {
    return ass_before;
  }

  public void setAss_before(String ass_before) {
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

  public boolean isHas_unrate_sku() {
    return has_unrate_sku;
  }

  public void setHas_unrate_sku(boolean has_unrate_sku) {
    this.has_unrate_sku = has_unrate_sku;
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

  public List<CustomerOrderGoodsSku> getCustomer_order_goods_skus() {
    return customer_order_goods_skus;
  }

  public void setCustomer_order_goods_skus(
      List<CustomerOrderGoodsSku> customer_order_goods_skus) {
    this.customer_order_goods_skus = customer_order_goods_skus;
  }

  public List<CustomerOrderWorkerService> getCustomer_order_worker_services() {
    return customer_order_worker_services;
  }

  public void setCustomer_order_worker_services(
      List<CustomerOrderWorkerService> customer_order_worker_services) {
    this.customer_order_worker_services = customer_order_worker_services;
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

  /**
   * Sits apart from the other can_* accessors but sets the same can_sign_contract field that
   * isCan_sign_contract reads.
   */
  public void setCan_sign_contract(boolean can_sign_contract) {
    this.can_sign_contract = can_sign_contract;
  }

  public WorkerRate getWorker_rate() {
    return worker_rate;
  }

  public void setWorker_rate(WorkerRate worker_rate) {
    this.worker_rate = worker_rate;
  }

  public WorkerServeContract getWorker_serve_contract() {
    return worker_serve_contract;
  }

  public void setWorker_serve_contract(WorkerServeContract worker_serve_contract) {
    this.worker_serve_contract = worker_serve_contract;
  }

  //状态码转为显示文字，未知状态返回null
  public String getStatusString(){
    String strStatus=null;
    // Switching on a String calls hashCode on it, so a null status throws NullPointerException
    // here instead of returning null; matching is exact and case-sensitive, so "wait_pay" also
    // falls through to null.
    switch (getStatus()){
      // Example: status "WAIT_PAY" enters this case, sets the pending-payment label, and break
      // skips the rest; without the breaks every match would fall through to the last case and
      // return the after-sales label.
      case "WAIT_PAY":
        strStatus="待付款";
        break;
      case "WAIT_SHIP":
        strStatus="待发货";
        break;
      // WAIT_RECEIVE maps to the shipped label rather than a waiting one: status "WAIT_RECEIVE"
      // returns 已发货.
      case "WAIT_RECEIVE":
        strStatus="已发货";
        break;
      case "FINISHED":
        strStatus="已完成";
        break;
      case "REFUNDING":
        strStatus="退款中";
        break;
      case "CLOSED":
        strStatus="已关闭";
        break;
      case "ASSING":
        strStatus="售后";
        break;
    }
    return strStatus;
  }

  public EmployeeServeOrder getEmployee_serve_order() {
    return employee_serve_order;
  }

  public void setEmployee_serve_order(EmployeeServeOrder employee_serve_order) {
    this.employee_serve_order = employee_serve_order;
  }


}

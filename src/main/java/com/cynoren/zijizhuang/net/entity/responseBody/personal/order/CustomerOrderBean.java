/*
 * Describes a customer order: identifiers, timestamps, type, prices, remark, status, the agent, a
 * deletion marker, and six flags telling which actions are open. Every member is a plain getter or
 * setter with no checks, so values arrive only through deserialization or setters. Implementing
 * Serializable lets the whole object go through Java serialization.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.personal.order;

import java.io.Serializable;

public class CustomerOrderBean implements Serializable{

  private int                 id;
  private String              created_at;
  /**
   * pay_before and ass_before, like created_at, are kept as raw strings; nothing here parses or
   * compares them as times.
   */
  private String              pay_before;
  private String              ass_before;
  private int                 customer_id;
  private String              no;
  private String              type;
  /**
   * Prices are strings, so any sum or comparison needs the caller to parse them first; a null or
   * non-numeric value would fail there, not here.
   */
  private String              original_price;
  private String              actual_price;
  private String              remark;
  /**
   * status is free text here; this class has no mapping to display labels, unlike
   * CommOrder.getStatusString.
   */
  private String              status;
  private int                 agent_id;
  /**
   * Typed Object so it accepts whatever the payload holds; Gson gives null, a String, a Double, a
   * Boolean, a list or a map, and callers must check the type before casting.
   */
  private Object              deleted_by_customer_at;
  /**
   * The flags are primitive booleans, so a key missing from the payload reads the same as an
   * explicit false.
   */
  private boolean             can_cancel;        //可以取消
  private boolean             can_post_refund;   //可以申请退款
  private boolean             can_confirm_finish;//可以确认完成
  private boolean             can_pay;           //可以付款
  private boolean             can_sign_contract; //可以签署合同
  private boolean             can_post_rate;     //可以评论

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

  public String getOriginal_price() {
    return original_price;
  }

  public void setOriginal_price(String original_price) {
    this.original_price = original_price;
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

  public boolean isCan_post_rate() {
    return can_post_rate;
  }

  public void setCan_post_rate(boolean can_post_rate) {
    this.can_post_rate = can_post_rate;
  }
}

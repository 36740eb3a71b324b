/*
 * Holds an id and token pair, rc_id and rc_token, with getters, setters and a toString that prints
 * both values.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.rongyun;

public class RongToken {
  private String rc_id;
  private String rc_token;

  public String getRc_id() {
    return rc_id;
  }

  public void setRc_id(String rc_id) {
    this.rc_id = rc_id;
  }

  public String getRc_token() {
    return rc_token;
  }

  public void setRc_token(String rc_token) {
    this.rc_token = rc_token;
  }

  /**
   * A null field prints as null inside the quotes.
   */
  @Override public String toString() {
    return "RongToken{" +
        "rc_id='" + rc_id + '\'' +
        ", rc_token='" + rc_token + '\'' +
        '}';
  }
}

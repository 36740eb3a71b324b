/*
 * Carries one mark entry: its id, creation time, the marked item's id and type string, the owning
 * customer, and three nested slots typed EffectData, StrategyData and VideoData. Gson or setters
 * fill it, and no field depends on another.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.personal.mark;

import com.cynoren.zijizhuang.net.entity.responseBody.community.EffectData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.StrategyData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.VideoData;

public class MarkData {

  /**
   * Primitive ints default to 0, so an id or customer missing from the payload reads as 0 rather
   * than null.
   */
  private int     id;
  private String  created_at;
  private int     markable_id;
  private String  markable_type;
  private int     customer_id;
  /**
   * Each nested slot stays null unless the payload or a setter supplies it, so callers check
   * before use.
   */
  private EffectData design;
  private StrategyData tutorial;
  private VideoData material;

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

  public int getMarkable_id() {
    return markable_id;
  }

  public void setMarkable_id(int markable_id) {
    this.markable_id = markable_id;
  }

  public String getMarkable_type() {
    return markable_type;
  }

  public void setMarkable_type(String markable_type) {
    this.markable_type = markable_type;
  }

  public int getCustomer_id() {
    return customer_id;
  }

  public void setCustomer_id(int customer_id) {
    this.customer_id = customer_id;
  }

  public EffectData getDesign() {
    return design;
  }

  public void setDesign(EffectData design) {
    this.design = design;
  }

  public StrategyData getTutorial() {
    return tutorial;
  }

  public void setTutorial(StrategyData tutorial) {
    this.tutorial = tutorial;
  }

  public VideoData getMaterial() {
    return material;
  }

  public void setMaterial(VideoData material) {
    this.material = material;
  }
}

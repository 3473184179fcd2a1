/*
 * Holds one shop record with its name, icon, signature and active count as Strings and a collect
 * flag as an int, through plain getters and setters.
 */
package com.elnenix.weekend.entity;

public class Business {

  private String activeNum;
  /**
   * Because this field is an int, it defaults to 0 when never set, while the String fields default
   * to null.
   */
  private int isCollect;
  private String shop_icon;
  private String shop_id;
  private String shop_name;
  private String signature;

  public String getActiveNum() {
    return activeNum;
  }

  public int getIsCollect() {
    return isCollect;
  }

  public String getShop_icon() {
    return shop_icon;
  }

  public String getShop_id() {
    return shop_id;
  }

  public String getShop_name() {
    return shop_name;
  }

  public String getSignature() {
    return signature;
  }

  public void setActiveNum(String activeNum) {
    this.activeNum = activeNum;
  }

  public void setIsCollect(int isCollect) {
    this.isCollect = isCollect;
  }

  public void setShop_icon(String shop_icon) {
    this.shop_icon = shop_icon;
  }

  public void setShop_id(String shop_id) {
    this.shop_id = shop_id;
  }

  public void setShop_name(String shop_name) {
    this.shop_name = shop_name;
  }

  public void setSignature(String signature) {
    this.signature = signature;
  }

}

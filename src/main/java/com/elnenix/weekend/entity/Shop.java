/*
 * A shop summary of six text fields, name, id, signature, icon, collect flag and active count,
 * that can be passed by Java serialization. Since all fields are Strings, the whole object
 * serializes; with no serialVersionUID declared, the JVM derives one from the class shape, so
 * adding or renaming a field makes previously serialized copies unreadable.
 */
package com.elnenix.weekend.entity;

import java.io.Serializable;

public class Shop implements Serializable {
    private String shop_name;
    private String shop_id;
    private String signature;
    private String shop_icon;
    private String isCollect;
    private String activeNum;

    public String getActiveNum() {
        return activeNum;
    }

    public String getIsCollect() {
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

    public void setIsCollect(String isCollect) {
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

/*
 * Holds one activity record as plain mutable fields with a getter and setter for each, nesting an
 * AdList array and a Shop object beside text values. Nothing is validated or converted. Every
 * scalar value, including prices, distance and counts, is kept as a String, so callers that
 * compute with them must parse the text and handle null or non-numeric values themselves.
 */
package com.elnenix.weekend.entity;

/**
 * 活动实体
 *
 */
public class Activity {


    private String activity_id;
    /**
     * The array is stored and returned by reference, so changing its elements through getAdList
     * also changes this object; it stays null until setAdList is called.
     */
    private AdList[] adList;
    private String address;
    private String collectNum;
    private String desc;
    private String distance;
    private String highPrice;
    /**
     * Kept as a String here, unlike the int isCollect of Business, so checks on it must compare
     * text.
     */
    private String isCollect;
    private String item_type;
    /**
     * lowPrice and highPrice are independent strings; nothing checks that the low value is below
     * the high one.
     */
    private String lowPrice;
    private String picture;
    private String promotion;
    /**
     * Nested Shop object, null until setShop is called; getShop hands back the same instance
     * rather than a copy.
     */
    private Shop shop;
    private String title;

    public String getActivity_id() {
        return activity_id;
    }

    public AdList[] getAdList() {
        return adList;
    }

    public String getAddress() {
        return address;
    }

    public String getCollectNum() {
        return collectNum;
    }

    public String getDesc() {
        return desc;
    }

    public String getDistance() {
        return distance;
    }

    public String getHighPrice() {
        return highPrice;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public String getItem_type() {
        return item_type;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public String getPicture() {
        return picture;
    }

    public String getPromotion() {
        return promotion;
    }

    public Shop getShop() {
        return shop;
    }

    public String getTitle() {
        return title;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setAdList(AdList[] adList) {
        this.adList = adList;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCollectNum(String collectNum) {
        this.collectNum = collectNum;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setHighPrice(String highPrice) {
        this.highPrice = highPrice;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}

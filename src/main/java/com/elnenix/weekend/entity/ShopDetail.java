/*
 * Adds to the shop fields a phone, a count, a picture, a share URL and an activeList array of
 * ShopItem entries. Unlike Shop it does not implement Serializable, so it cannot be passed where
 * Java serialization is needed.
 */
package com.elnenix.weekend.entity;

public class ShopDetail {
    private String shop_name;
    private String shop_id;
    private String signature;
    private String shop_icon;
    private String phone;
    /**
     * count is text; a caller wanting a number must parse it and handle a null or non-numeric
     * value.
     */
    private String count;
    private String isCollect;
    private String picture;
    private String shareUrl;
    /**
     * The getter returns this array itself, not a copy, and it is null until set; a caller
     * iterating it must check for null, and an empty array means zero items.
     */
    private ShopItem[] activeList;

    public ShopItem[] getActiveList() {
        return activeList;
    }

    public String getCount() {
        return count;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public String getPhone() {
        return phone;
    }

    public String getPicture() {
        return picture;
    }

    public String getShareUrl() {
        return shareUrl;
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

    public void setActiveList(ShopItem[] activeList) {
        this.activeList = activeList;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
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

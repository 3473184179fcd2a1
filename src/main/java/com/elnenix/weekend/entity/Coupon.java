/*
 * Holds one coupon record as ten String fields with plain getters and setters and no logic of its
 * own. Values such as amount, min_price and the expire_begin/expire_end pair are stored as text
 * exactly as set, so comparing dates or amounts means the caller must parse them.
 */
package com.elnenix.weekend.entity;

public class Coupon {

    /**
     * amount and min_price are never compared here; nothing in this class checks whether a price
     * meets min_price.
     */
    private String amount;
    private String couponNo;
    private String coupon_id;
    /**
     * coupon_status is free text, and no set of allowed values is enforced.
     */
    private String coupon_status;
    private String coupon_title;
    /**
     * expire_begin and expire_end are independent fields, and no check keeps the range in order.
     */
    private String expire_begin;
    private String expire_end;
    private String min_price;
    private String platform;
    private String requirement;


    public String getAmount() {
        return amount;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getCoupon_status() {
        return coupon_status;
    }

    public String getCoupon_title() {
        return coupon_title;
    }

    public String getExpire_begin() {
        return expire_begin;
    }

    public String getExpire_end() {
        return expire_end;
    }

    public String getMin_price() {
        return min_price;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCoupon_status(String coupon_status) {
        this.coupon_status = coupon_status;
    }

    public void setCoupon_title(String coupon_title) {
        this.coupon_title = coupon_title;
    }

    public void setExpire_begin(String expire_begin) {
        this.expire_begin = expire_begin;
    }

    public void setExpire_end(String expire_end) {
        this.expire_end = expire_end;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

}

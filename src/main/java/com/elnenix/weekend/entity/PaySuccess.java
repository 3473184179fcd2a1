/*
 * Holds the details of one payment as seven text fields with plain getters and setters; nothing is
 * checked or converted, so each field stays null until its setter runs.
 */
package com.elnenix.weekend.entity;

public class PaySuccess {
    private String title;
    private String pay_id;
    private String payCallBack;
    private String pay_type;
    /**
     * The price is kept as a String, so any arithmetic or comparison needs the caller to parse it
     * first; text such as "12.50" is stored exactly as given.
     */
    private String pay_price;
    private String order_id;
    private String status;

    public String getOrder_id() {
        return order_id;
    }

    public String getPayCallBack() {
        return payCallBack;
    }

    public String getPay_id() {
        return pay_id;
    }

    public String getPay_price() {
        return pay_price;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPayCallBack(String payCallBack) {
        this.payCallBack = payCallBack;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

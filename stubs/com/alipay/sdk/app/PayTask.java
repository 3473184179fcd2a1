package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for the Alipay SDK pay call (com.alipay.sdk, no registry serves it): a billing service
 * that never pays; every payment comes back as cancelled ("6001"), never as paid ("9000").
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo) {
        return "resultStatus={6001};memo={};result={}";
    }
}

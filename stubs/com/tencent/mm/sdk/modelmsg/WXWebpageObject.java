package com.tencent.mm.sdk.modelmsg;

/**
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk, no registry serves it): WeChat counts as not
 * installed, nothing is sent and no answer comes back, so no payment is ever paid.
 */
public class WXWebpageObject {

    public String webpageUrl;
}

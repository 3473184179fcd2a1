package com.sina.weibo.sdk.api.share;

/**
 * Stand-in for the Weibo share SDK (no registry serves it): Weibo counts as not installed, nothing
 * is sent and no response comes back.
 */
public interface IWeiboHandler {

    interface Response {
        void onResponse(BaseResponse response);
    }
}

/*
 * A plain holder for a token reply. Every field is a String set one at a time, with no parsing or
 * checking, so each keeps exactly the text it was given.
 */
package com.elnenix.weekend.entity;

/**
 * The WeChat OAuth token, cached under "WeiXinToken".
 */
public class WeiXinToken {
    private String accessToken;
    /**
     * This stays as text. Nothing here turns it into a number or an expiry time.
     */
    private String expiresIn;
    private String refreshToken;
    private String openid;
    private String scope;

    public String getAccessToken() {
        return accessToken;
    }

    public String getOpenid() {
        return openid;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }
}

package com.tencent.connect.auth;

/**
 * Stand-in for the Tencent QQ SDK (login, share, user info; no registry serves it): every request
 * answers onCancel, so the user is never logged in and nothing is shared.
 */
public class QQToken {

    public final String appId;

    public QQToken(String appId) {
        this.appId = appId;
    }
}

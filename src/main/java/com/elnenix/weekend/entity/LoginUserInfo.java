/*
 * Collects one third-party profile field by field through setters and hands it back through
 * getters. Nothing is checked, so any value, null included, is stored as given.
 */
package com.elnenix.weekend.entity;

/**
 * A QQ or WeChat profile for the third-party login: type, openId, nickname, headicon, sex
 * ("1" male, "0" female) and the signature over the openId.
 */
public class LoginUserInfo {
    private String type;
    private String openId;
    private String nickname;
    private String headicon;
    private String sex;
    /**
     * Stored alongside openId as received; nothing here computes or verifies it.
     */
    private String signature;

    public String getHeadicon() {
        return headicon;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenId() {
        return openId;
    }

    public String getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public String getType() {
        return type;
    }

    public void setHeadicon(String headicon) {
        this.headicon = headicon;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * type is a plain string; this class enforces no fixed set of values for it.
     */
    public void setType(String type) {
        this.type = type;
    }
}

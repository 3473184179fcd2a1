/*
 * Describes one signed-up person as seven read-only strings: id, nickname, icon, sex, address,
 * sign-up time and count. Only getters exist, so fields that are never filled read as null.
 */
package com.elnenix.weekend.entity;

/**
 * A user who signed up for an activity. sex is "1" for male.
 */
public class Member {
    private String user_id;
    private String nickname;
    private String icon;
    private String sex;
    private String address;
    private String applyTime;
    /**
     * A count held as a string; parse it before comparing or adding.
     */
    private String applyNum;

    public String getAddress() {
        return address;
    }

    public String getApplyNum() {
        return applyNum;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getUser_id() {
        return user_id;
    }
}

package com.elnenix.weekend.entity;

import java.io.Serializable;

/**
 * The author of a review. Serializable because ShowActivityBean carries it through intents.
 */
public class User implements Serializable {
    private String user_id;
    private String nickname;
    private String icon;

    public String getIcon() {
        return icon;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUser_id() {
        return user_id;
    }
}

/*
 * Carries one comment's text, its creation time and its author's nickname and icon as strings;
 * each field has a plain getter and setter, and all are null until set.
 */
package com.elnenix.weekend.entity;

/**
 * One comment under a review, with its author's nickname and icon.
 */
public class Comment {
    private String content;
    /**
     * Kept as a string exactly as given; nothing here parses it into a date.
     */
    private String createtime;
    private String nickname;
    private String icon;

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickname() {
        return nickname;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}

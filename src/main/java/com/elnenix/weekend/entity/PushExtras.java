/*
 * Carries four text values, a title, a message type, and a related id and URL, through getters and
 * setters with no logic, so a value read before it is set is null.
 */
package com.elnenix.weekend.entity;

public class PushExtras {
    private String title;
    private String msg_type;
    private String relation_url;
    private String relation_id;

    public String getMsg_type() {
        return msg_type;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public String getRelation_url() {
        return relation_url;
    }

    public String getTitle() {
        return title;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public void setRelation_url(String relation_url) {
        this.relation_url = relation_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

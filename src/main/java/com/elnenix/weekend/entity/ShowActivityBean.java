/*
 * Holds one review posted on an activity, with activity and review ids, time, the User, comment
 * text, counts, usefulness values and two String arrays of images, and implements Serializable so
 * it can be passed by Java serialization. It mirrors Review but keeps images in arrays and adds
 * activity_id.
 */
package com.elnenix.weekend.entity;

import java.io.Serializable;

public class ShowActivityBean implements Serializable {
    private String activity_id;
    private String createtime;
    private String review_id;
    /**
     * Serializing this object also serializes the User; if User is not Serializable and this field
     * is non-null, writeObject throws NotSerializableException.
     */
    private User user;
    private String comment;
    private String comment_count;
    private String useful_marked;
    private String useful;
    /**
     * String arrays serialize together with their contents, so the thumbnail and picture lists
     * travel with the bean.
     */
    private String[] thumbnail;
    private String[] pics;

    public String getActivity_id() {
        return activity_id;
    }

    public String getComment() {
        return comment;
    }

    public String getComment_count() {
        return comment_count;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String[] getPics() {
        return pics;
    }

    public String getReview_id() {
        return review_id;
    }

    public String[] getThumbnail() {
        return thumbnail;
    }

    public String getUseful() {
        return useful;
    }

    public String getUseful_marked() {
        return useful_marked;
    }

    public User getUser() {
        return user;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setPics(String[] pics) {
        this.pics = pics;
    }

    public void setReview_id(String review_id) {
        this.review_id = review_id;
    }

    public void setThumbnail(String[] thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUseful(String useful) {
        this.useful = useful;
    }

    public void setUseful_marked(String useful_marked) {
        this.useful_marked = useful_marked;
    }

    public void setUser(User user) {
        this.user = user;
    }
}

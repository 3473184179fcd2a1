/*
 * Holds one review: its text, time, id, comment count, usefulness values, the User who wrote it
 * and two lists of image strings, pics and thumbnail. Every field is a plain reference set and
 * read as is; counts and flags are text, and a list left unset is null, not empty.
 */
package com.elnenix.weekend.entity;

import java.util.ArrayList;

public class Review {
    /**
     * pics and thumbnail are separate lists and nothing here ties their lengths or orders
     * together, so code that pairs a thumbnail with a picture by index must check both sizes.
     */
    private ArrayList<String> pics;
    private String createtime;
    private String review_id;
    private String comment;
    private String comment_count;
    private String useful_marked;
    private String useful;
    private User user;
    private ArrayList<String> thumbnail;

    public String getComment() {
        return comment;
    }

    public String getComment_count() {
        return comment_count;
    }

    public String getCreatetime() {
        return createtime;
    }

    public ArrayList<String> getPics() {
        return pics;
    }

    public String getReview_id() {
        return review_id;
    }

    public ArrayList<String> getThumbnail() {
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

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setPics(ArrayList<String> pics) {
        this.pics = pics;
    }

    public void setReview_id(String review_id) {
        this.review_id = review_id;
    }

    public void setThumbnail(ArrayList<String> thumbnail) {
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

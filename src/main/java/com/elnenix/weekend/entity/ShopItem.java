/*
 * One item in a shop listing: title, time, state, description, picture, shop name and icon,
 * collect flag, and question data made of a total, an array of icon strings and an array of
 * QuestionAnswer objects. It has no logic; each accessor reads or writes one field directly.
 */
package com.elnenix.weekend.entity;

public class ShopItem {
    private String active_time;
    private String state;
    private String title;
    private String shop_name;
    private String desc;
    /**
     * questionTotalNum is kept apart from the two arrays, so it can differ from their lengths; for
     * example a total of "12" with three QuestionAnswer entries is allowed, and code showing the
     * total should read this field rather than count the array.
     */
    private String questionTotalNum;
    private String[] question_icon_list;
    /**
     * Arrays are stored and returned as given, so changing an element through the getter changes
     * this item.
     */
    private QuestionAnswer[] question_answer;
    private String picture;
    private String shop_icon;
    private String activity_id;
    private String isCollect;

    public String getActive_time() {
        return active_time;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public String getDesc() {
        return desc;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public String getPicture() {
        return picture;
    }

    public String getQuestionTotalNum() {
        return questionTotalNum;
    }

    public QuestionAnswer[] getQuestion_answer() {
        return question_answer;
    }

    public String[] getQuestion_icon_list() {
        return question_icon_list;
    }

    public String getShop_icon() {
        return shop_icon;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public void setActive_time(String active_time) {
        this.active_time = active_time;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setQuestionTotalNum(String questionTotalNum) {
        this.questionTotalNum = questionTotalNum;
    }

    public void setQuestion_answer(QuestionAnswer[] question_answer) {
        this.question_answer = question_answer;
    }

    public void setQuestion_icon_list(String[] question_icon_list) {
        this.question_icon_list = question_icon_list;
    }

    public void setShop_icon(String shop_icon) {
        this.shop_icon = shop_icon;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

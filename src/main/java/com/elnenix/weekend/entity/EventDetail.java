/*
 * Groups everything one activity page shows: plain string fields, nested objects for the place,
 * shop, ticket prices and requirements, and lists of rich content, questions with answers and
 * reviews. It has only getters, so whatever fills it must write the private fields directly. A
 * field left unfilled reads back as null.
 */
package com.elnenix.weekend.entity;

import java.util.ArrayList;

/**
 * The full page of one activity. isCollect "1" is collected; active_state "0" can be booked,
 * "1" needs no booking; shop is never null.
 */
public class EventDetail {
    private String activity_id;
    private String title;
    private String desc;
    private String picture;
    private String share_url;
    /**
     * Counts such as applyNum, reviewTotalNum and questionTotalNum are strings here, so any
     * arithmetic on them needs them parsed first.
     */
    private String applyNum;
    private String active_time;
    private String show_tips;
    private String isCollect;
    private String reviewTotalNum;
    private String map_image;
    private Point poi;
    private Shop shop;
    private TicketPrice ticket_price;
    private String active_state;
    private Requirements requirements;
    /**
     * The getters return these lists themselves, so a change made through a returned list changes
     * this object.
     */
    private ArrayList<Content> rich_content;
    private String questionTotalNum;
    private ArrayList<QuestionAnswer> question_answer;
    private ArrayList<Review> reviewList;

    public String getActive_state() {
        return active_state;
    }

    public String getActive_time() {
        return active_time;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public String getApplyNum() {
        return applyNum;
    }

    public String getDesc() {
        return desc;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public String getMap_image() {
        return map_image;
    }

    public String getPicture() {
        return picture;
    }

    public Point getPoi() {
        return poi;
    }

    public String getQuestionTotalNum() {
        return questionTotalNum;
    }

    public ArrayList<QuestionAnswer> getQuestion_answer() {
        return question_answer;
    }

    public Requirements getRequirements() {
        return requirements;
    }

    public ArrayList<Review> getReviewList() {
        return reviewList;
    }

    public String getReviewTotalNum() {
        return reviewTotalNum;
    }

    public ArrayList<Content> getRich_content() {
        return rich_content;
    }

    public String getShare_url() {
        return share_url;
    }

    public Shop getShop() {
        return shop;
    }

    public String getShow_tips() {
        return show_tips;
    }

    public TicketPrice getTicket_price() {
        return ticket_price;
    }

    public String getTitle() {
        return title;
    }
}

package com.elnenix.weekend.entity;

/**
 * One ad of a carousel row. type "1" links an activity, "2" a shop (ad_id is its id), any other
 * value the web page in link.
 */
public class AdList {
    private String ad_id;
    private String type;
    private String title;
    private String link;
    private String picture;

    public String getAd_id() {
        return ad_id;
    }

    public String getLink() {
        return link;
    }

    public String getPicture() {
        return picture;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}

package com.elnenix.weekend.entity;

/**
 * One line of an activity's price list: a ticket title and its price text.
 */
public class Ticket {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}

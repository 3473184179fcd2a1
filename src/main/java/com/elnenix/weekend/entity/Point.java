package com.elnenix.weekend.entity;

/**
 * The place of an activity. lat and lon are numbers as strings.
 */
public class Point {
    private String title;
    private String address;
    private String lat;
    private String lon;

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getTitle() {
        return title;
    }
}

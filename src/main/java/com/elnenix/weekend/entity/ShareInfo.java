/*
 * Collects the five strings a share needs (title, description, imageUrl, url and shopName) through
 * setters and returns them through getters. Each value is stored as given, with no checks.
 */
package com.elnenix.weekend.entity;

/**
 * What a share sends: title, description, picture URL, link URL and the shop's name.
 */
public class ShareInfo {
    private String title;
    private String description;
    private String imageUrl;
    private String url;
    private String shopName;

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * url is kept as a plain string; nothing here parses it or checks that it is well formed.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}

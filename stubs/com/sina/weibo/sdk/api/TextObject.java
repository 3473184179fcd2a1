package com.sina.weibo.sdk.api;

/**
 * Stand-in for the Weibo share SDK (no registry serves it): Weibo counts as not installed, nothing
 * is sent and no response comes back.
 */
public class TextObject {

    public String text;
}

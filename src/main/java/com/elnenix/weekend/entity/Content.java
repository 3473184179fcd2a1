/*
 * Holds one content item as three Strings (content, sizeScale and type) with plain accessors.
 * sizeScale is not parsed, so callers must convert it before using it as a number.
 */
package com.elnenix.weekend.entity;

public class Content {
   private String content;
    private String sizeScale;
    private String type;

    public String getContent() {
        return content;
    }

    public String getSizeScale() {
        return sizeScale;
    }

    public String getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSizeScale(String sizeScale) {
        this.sizeScale = sizeScale;
    }

    public void setType(String type) {
        this.type = type;
    }

}

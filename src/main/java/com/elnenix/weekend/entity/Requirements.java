/*
 * Groups a title with a list of content lines; the setter stores the list reference it is given,
 * so later changes to that list show through getContent.
 */
package com.elnenix.weekend.entity;

import java.util.ArrayList;

public class Requirements {
    private String title;
    private ArrayList<String> content;

    public ArrayList<String> getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(ArrayList<String> content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

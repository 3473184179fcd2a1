/*
 * Bundles three arrays from one search, conditions, classifications and tags; each getter returns
 * the stored array itself, so writes into it change this object, and an unset array is null.
 */
package com.elnenix.weekend.entity;

public class SearchResult {
    private SearchCondition[] condition;
    private SearchClassify[] classify ;
    private SearchTags[] tags;

    public SearchClassify[] getClassify() {
        return classify;
    }

    public SearchCondition[] getCondition() {
        return condition;
    }

    public SearchTags[] getTags() {
        return tags;
    }

    public void setClassify(SearchClassify[] classify) {
        this.classify = classify;
    }

    public void setCondition(SearchCondition[] condition) {
        this.condition = condition;
    }

    public void setTags(SearchTags[] tags) {
        this.tags = tags;
    }
}

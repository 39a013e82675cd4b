package com.lorrevik.android.model;

import java.io.Serializable;

/**
 * One entry of the search suggestion lists that the API returns for a typed text (titles, artists,
 * hash tags, keywords): the suggested text and the kind of suggestion it is.
 */
public class SearchedSuggestion implements Serializable {

    private String name;

    private String type;

    public SearchedSuggestion() {
    }

    public SearchedSuggestion(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}

package com.lorrevik.android.model.network.request;

import java.util.List;

import unnamed.fut;

public class PostFavouriteKeywordRequest {
    @fut(a = "keywords")
    private List<String> mKeywordList;

    public PostFavouriteKeywordRequest(List<String> keywordList) {
        // Stored as passed, with no copy and no null check.
        mKeywordList = keywordList;
    }
}

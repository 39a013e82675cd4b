/*
 * Request body that holds a keyword list, which Gson serializes under the key "keywords".
 */
package com.lorrevik.android.model.network.request;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PostFavouriteKeywordRequest {
    @SerializedName("keywords")
    private List<String> mKeywordList;

    public PostFavouriteKeywordRequest(List<String> keywordList) {
        mKeywordList = keywordList;
    }
}

/*
 * Carries profile edits for a PUT request, which Gson writes under snake_case keys. One
 * constructor sets only gender and birthday, and the other sets every field; under Gson's default
 * settings, null strings and a null gender are left out of the JSON.
 */
package com.lorrevik.android.model.network.request;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class PutMyPageRequest  {
    /**
     * The int gender is boxed here, so it is never null. pinned_post_id and pinned_playlist_id
     * stay 0 but are still written, because they are primitives.
     */
    public PutMyPageRequest(int gender, @Nullable String birthday) {
        this.mGender = gender;
        this.mBirthday = birthday;
    }

    public PutMyPageRequest(@Nullable String screenName, @Nullable String profile, long pinnedPostId, int pinnedPlaylistId, @Nullable String countryCode, @Nullable Integer gender, @Nullable String birthday) {
        this.mScreenName = screenName;
        this.mProfile = profile;
        this.mPinnedPostId = pinnedPostId;
        this.mPinnedPlaylistId = pinnedPlaylistId;
        this.mCountryCode = countryCode;
        this.mGender = gender;
        this.mBirthday = birthday;
    }

    @SerializedName("screen_name")
    @Nullable
    public String mScreenName = null;

    @SerializedName("profile")
    @Nullable
    public String mProfile = null;

    @SerializedName("country_code")
    @Nullable
    public String mCountryCode = null;

    @SerializedName("gender")
    @Nullable
    public Integer mGender;

    @SerializedName("birthday")
    @Nullable
    public String mBirthday;

    @SerializedName("pinned_post_id")
    public long mPinnedPostId;

    @SerializedName("pinned_playlist_id")
    public int mPinnedPlaylistId;

}

/*
 * Holds a page of users found by a search, as FeedUser objects, and a flag telling whether another
 * page exists. It also declares a nested User type with an id, profile image, name, profile text
 * and official flag; the outer list holds FeedUser, not User, so the two types are separate.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.FeedUser;

import java.util.List;

public class SearchUserViewModel {

    private List<FeedUser> mUserList;
    private boolean mHasNextPage;

    public SearchUserViewModel(List<FeedUser> userList, boolean hasNextPage) {
        mUserList = userList;
        mHasNextPage = hasNextPage;
    }

    public List<FeedUser> getUserList() {
        return mUserList;
    }

    public boolean hasNextPage() {
        return mHasNextPage;
    }


    /**
     * Each field is set once in the constructor and read through getters; there are no setters.
     */
    public static class User {

        private int mUserId;
        private String mProfileImage;
        private String mName;
        private String mProfileText;
        private boolean mIsOfficial;

        public User(int userId, String profileImage, String name, String profileText, boolean isOfficial) {
            mUserId = userId;
            mProfileImage = profileImage;
            mName = name;
            mProfileText = profileText;
            mIsOfficial = isOfficial;
        }

        public String getName() {
            return mName;
        }

        public String getProfileImage() {
            return mProfileImage;
        }

        public String getProfileText() {
            return mProfileText;
        }

        public int getUserId() {
            return mUserId;
        }

        public boolean isOfficial() {
            return mIsOfficial;
        }
    }
}

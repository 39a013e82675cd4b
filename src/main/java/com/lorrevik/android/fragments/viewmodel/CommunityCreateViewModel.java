/*
 * Pairs the category list with the id of the category to preselect; both are fixed at construction
 * and returned as given.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.CommunityCategory;

import java.util.List;

/**
 * A ViewModel for CommunityCreate.
 */

public class CommunityCreateViewModel {

    private List<CommunityCategory> mCategoryList;
    /**
     * Stored without checking that any entry in mCategoryList has this id.
     */
    private int mSelectDefaultCategoryId;

    public CommunityCreateViewModel(int selectDefaultCategoryId, List<CommunityCategory> categoryList) {
        mSelectDefaultCategoryId = selectDefaultCategoryId;
        mCategoryList = categoryList;
    }

    public List<CommunityCategory> getCategoryList() {
        return mCategoryList;
    }

    public int getSelectDefaultCategoryId() {
        return mSelectDefaultCategoryId;
    }
}

/*
 * Wraps the category list used when editing a community, stored and returned by reference with no
 * paging flag.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.CommunityCategory;

import java.util.List;

/**
 * CommunityEditViewModel.
 */
public class CommunityEditViewModel {

    private List<CommunityCategory> mCategoryList;

    public CommunityEditViewModel(List<CommunityCategory> categoryList) {
        mCategoryList = categoryList;
    }

    public List<CommunityCategory> getCategoryList() {
        return mCategoryList;
    }
}

/*
 * Wraps the list of community categories passed in; the same list object is returned, so changes
 * to it are seen by every holder.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.CommunityCategory;

import java.util.List;

/**
 * CommunityCategoryListViewModel.
 */
public class CommunityCategoryListViewModel {

    private List<CommunityCategory> mCategoryList;

    public CommunityCategoryListViewModel(List<CommunityCategory> categoryList) {
        mCategoryList = categoryList;
    }

    public List<CommunityCategory> getCategoryList() {
        return mCategoryList;
    }
}

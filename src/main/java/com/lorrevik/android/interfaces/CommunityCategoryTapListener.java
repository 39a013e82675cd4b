/*
 * Callback handing over the CommunityCategory that was clicked.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.model.CommunityCategory;

public interface CommunityCategoryTapListener {
    void onCategoryClick(CommunityCategory category);
}

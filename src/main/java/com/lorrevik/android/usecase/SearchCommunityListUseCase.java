package com.lorrevik.android.usecase;

import com.lorrevik.android.data.Community;
import com.lorrevik.android.fragments.viewmodel.CommunityListViewModel;

import io.reactivex.Single;

/**
 * Keyword and category searches share paging and result type. Only the search key differs: a
 * String keyword or an int categoryId. Both emit a CommunityListViewModel.
 */
public interface SearchCommunityListUseCase {

    /**
     * Obtain information on community list / search screen
     *
     * @param keyword        : Community name or ID keyword
     * @param page           : Page of acquired data
     * @param searchResultType : Community list search result type
     */
    Single<CommunityListViewModel> executeForKeyword(String keyword, int page, Community.SearchResultType searchResultType);

    /**
     * Obtain information on community list / search screen
     *
     * @param categoryId     : Category ID to search
     * @param page           : Page of acquired data
     * @param searchResultType : Community list search result type
     */
    Single<CommunityListViewModel> executeForCategory(int categoryId, int page, Community.SearchResultType searchResultType);

}

package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.SearchUserViewModel;
import com.lorrevik.android.model.FeedUser;

import io.reactivex.Single;

import java.util.List;

/**
 * The one-argument overload covers the first page. The paged overload also takes the list of users
 * already found.
 */
public interface SearchUsersUseCase {

    /**
     * Send search result in the first page
     *
     * @param keyword
     */
    Single<SearchUserViewModel> execute(String keyword);

    /**
     * @param keyword
     * @param page
     * @param searchedUserList
     */
    Single<SearchUserViewModel> execute(String keyword, int page, List<FeedUser> searchedUserList);
}

/*
 * Drives the main community screen's action bar and search. It keeps the last search term so that
 * each resume reopens the search with that term.
 */
package com.lorrevik.android.presenter;

import com.lorrevik.android.activities.FragmentControllerActivity;
import com.lorrevik.android.interfaces.CommunityMainInterface;

public class CommunityMainPresenter implements CommunityMainInterface.Presenter {

    private CommunityMainInterface.View mView;

    private String mSearchTerm = "";

    public CommunityMainPresenter(CommunityMainInterface.View view) {
        mView = view;
    }

    @Override
    public void onActivityCreated(String parentClassName) {
        mView.initVariables();
        mView.initActionBar();

        // The menu icon appears only when a parent class name is given and it differs from
        // FragmentControllerActivity's simple name, ignoring case.
        if (parentClassName != null && !parentClassName.equalsIgnoreCase(FragmentControllerActivity.class.getSimpleName())) {
            mView.showMenuIcon();
        }
    }

    @Override
    public void onResume() {
        // A stored term means a search was in progress, so it is restored and the search opened.
        if (!mSearchTerm.isEmpty()) {
            mView.setSearchTerm(mSearchTerm);
            onClickSearchMenu();
        }
        mView.setBackMenuItem();
    }

    @Override
    public void onClickCommunityCreate() {
        mView.navigateToCommunityCreate();
    }

    @Override
    public void onTextSearch(String query) {
        // The stored term has double quotes turned into spaces and is trimmed, so "\"cats\" "
        // becomes "cats". Navigation still gets the raw query.
        mSearchTerm = query.replace('\"', ' ').trim();
        mView.navigateToCommunitySearchResult(query);
    }

    @Override
    public void clearSearchTerm() {
        mSearchTerm = "";
    }

    @Override
    public void onClickSearchMenu() {
        mView.openSearch();
    }

    @Override
    public void onRefreshCommunityList() {
        mView.initiateRefresh();
    }
}

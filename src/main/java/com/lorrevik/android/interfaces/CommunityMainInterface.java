/*
 * Contract for the community home container. The view manages the action bar, search entry and
 * navigation to search results or community creation. The presenter receives the initial search
 * term, plus search, resume, create and refresh events.
 */
package com.lorrevik.android.interfaces;

public interface CommunityMainInterface {

    interface View {
        void openSearch();

        void initActionBar();

        void setSearchTerm(String term);

        void showMenuIcon();

        void setBackMenuItem();

        void initVariables();

        void navigateToCommunitySearchResult(String searchTerm);

        void navigateToCommunityCreate();

        void initiateRefresh();
    }

    interface Presenter {
        void onActivityCreated(String searchTerm);

        void onClickSearchMenu();

        void onTextSearch(String term);

        void clearSearchTerm();

        void onResume();

        void onClickCommunityCreate();

        void onRefreshCommunityList();
    }
}

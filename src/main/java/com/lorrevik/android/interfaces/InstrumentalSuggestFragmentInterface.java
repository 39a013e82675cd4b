/*
 * Contract for the instrumental suggestion screen: the view loads and shows the suggestion list, a
 * no-internet layout, a tutorial overlay and search bar animations, and the presenter handles
 * lifecycle, retry and the search box tap.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.fragments.viewmodel.InstrumentalSuggestsViewModel;

public interface InstrumentalSuggestFragmentInterface {

    interface Presenter extends NetworkErrorView.OnViewInteractionListener {
        /**
         * Lifecycle calls carry whether the recommend tab is the current page.
         */
        void onResume(boolean isRecommendTabPosition);

        void onPause(boolean isRecommendTabPosition);

        void onDestroy();

        void onDestroyView();

        void onClickSearchBox();

        void onActivityCreated();
    }

    interface View {
        void initVariables();

        void initActionBar();

        void showProgressbar();

        void hideProgressbar();

        void showNoInternetLayout();

        void showSuggestionList(
                InstrumentalSuggestsViewModel instrumentalSuggestsViewModel);

        void showTutorialView();

        void navigateToSearchOnlyInstrumental();

        void startEnterSearchBarAnimation();

        void startExitSearchBarAnimation();

        void dismissTutorialView();
    }
}

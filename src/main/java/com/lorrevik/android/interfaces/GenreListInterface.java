/*
 * Defines the two-way contract for the genre picker: the presenter takes lifecycle, retry and
 * selection calls, and the view draws results and returns the chosen genre.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.fragments.viewmodel.GenreListViewModel;

public interface GenreListInterface {

    /**
     * Passed to onCreate when nothing is preselected, so the list loads without an id.
     */
    int NO_SELECT_GENRE_ID = -1;

    interface Presenter extends NetworkErrorView.OnViewInteractionListener {
        void onCreate(View view, int selectGenreId);

        void onDestroyView();

        void onResume();

        void onPause();

        void onActivityCreated();

        void onSelectGenre(GenreListViewModel.Genre genre);
    }

    interface View {
        void initialize(GenreListViewModel genreListViewModel);

        void showProgressBar();

        void hideProgressBar();

        void finishForSelectedGenre(int mSelectGenreId, String mSelectGenreName);

        void showNetworkErrorView();
    }
}

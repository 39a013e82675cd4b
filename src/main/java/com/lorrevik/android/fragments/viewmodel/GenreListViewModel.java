/*
 * Wraps a list of Genre entries, each with an id, a name and a checked state. Only the checked
 * flag can change after construction, through setIsChecked, and since getGenreList returns the
 * stored list, that change is seen by every holder of this view model.
 */
package com.lorrevik.android.fragments.viewmodel;

import java.util.List;

/**
 * Genre ViewModel.
 */
public class GenreListViewModel {

    public static class Genre{
        private int mGenreId;
        private String mName;
        private boolean mIsChecked;

        public Genre(int genreId, String name, boolean isChecked) {
            mGenreId = genreId;
            mName = name;
            mIsChecked = isChecked;
        }

        /**
         * Returns the id given to the constructor.
         */
        public int geGenreId() {
            return mGenreId;
        }

        public String getName() {
            return mName;
        }

        public boolean isChecked() {
            return mIsChecked;
        }

        /**
         * The only mutator in the file; it changes this entry in place.
         */
        public void setIsChecked(boolean isChecked) {
            mIsChecked = isChecked;
        }
    }

    private List<Genre> mGenreList;

    public GenreListViewModel(List<Genre> genres) {
        mGenreList = genres;
    }

    public List<Genre> getGenreList() {
        return mGenreList;
    }

}

/*
 * Holds a genre as a numeric id and a label, plus a mutable checked flag. Equality and hash code
 * use only the id, so the label and checked flag don't affect set or map membership. getLabelFor
 * swaps in a localized not-selected string whenever Sound.Genre reports the id as not selected.
 */
package com.lorrevik.android.model;

import android.content.res.Resources;

import com.lorrevik.android.R;

import java.io.Serializable;

import unnamed.ErrorLogger;

public class Genres implements Serializable {
    private int mGenreId;

    /**
     * Left out of equals and hashCode, so toggling it doesn't move an instance between hash
     * buckets.
     */
    private boolean isChecked = false;

    private String mLabel;

    public Genres() {
    }

    public Genres(int genreId, String label) {
        mGenreId = genreId;
        mLabel = label;
    }

    public static String getLabelFor(Genres genres, Resources resources) {
        // The not-selected test is delegated to Sound.Genre, so that check, not the label, decides
        // which text is shown.
        if (Sound.Genre.isNotSelected(genres.getGenreId())) {
            return (String) resources.getText(R.string.lbl_genre_not_selected);
        }
        return genres.getLabel();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        Genres genres = (Genres) o;
        return mGenreId == genres.mGenreId;
    }

    @Override
    public void finalize() {
        try {
            super.finalize();
            mLabel = null;
        } catch (Throwable e) {
            ErrorLogger.d(e);
        }
    }

    public int getGenreId() {
        return mGenreId;
    }

    public String getLabel() {
        return mLabel;
    }

    @Override
    public int hashCode() {
        return mGenreId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isNoSelect() {
        // Compares the id directly with the id of Sound.Genre.NotSelected.
        return mGenreId == Sound.Genre.NotSelected.getGenreId();
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setGenreId(int genreId) {
        mGenreId = genreId;
    }

    public void setLabel(String label) {
        mLabel = label;
    }
}

/*
 * Bundles what an effect picker shows: a list of effects, a player background image URL, a latency
 * value and a collab flag. The outer object is filled once by its constructor and then only read.
 * Each nested Effect holds resource ids for its image and name, flags for whether it can be edited
 * or have a key set, and a selection flag. That selection flag is the only value that can change
 * after construction.
 */
package com.lorrevik.android.activities.viewmodel;

import android.support.annotation.IdRes;
import android.support.annotation.StringRes;

import com.lorrevik.android.data.Latency;

import java.util.List;

public class EffectViewModel {
    /**
     * Holds the reference passed to the constructor, so later changes the caller makes to that
     * list show through getEffectList.
     */
    private List<Effect> mEffectList;
    private String mPlayerBackgroundImageUrl;
    private boolean mIsCollab;
    private Latency mLatency;

    public EffectViewModel(List<Effect> effectList, String playerBackgroundImageUrl, Latency latency, boolean isCollab) {
        mEffectList = effectList;
        mPlayerBackgroundImageUrl = playerBackgroundImageUrl;
        mIsCollab = isCollab;
        mLatency = latency;
    }

    public List<Effect> getEffectList() {
        return mEffectList;
    }

    public Latency getLatency() {
        return mLatency;
    }

    public String getPlayerBackgroundImageUrl() {
        return mPlayerBackgroundImageUrl;
    }

    public boolean isCollab() {
        return mIsCollab;
    }

    /**
     * Describes one entry in the effect list; only its selection state can be changed, through
     * setIsSelected.
     */
    public static class Effect {
        @IdRes
        private int mImageResId;
        @StringRes
        private int mNameResId;
        private boolean mIsSelected;
        private boolean mCanEdit;
        private boolean mCanSetKey;
        /**
         * Identifier supplied by the caller, kept apart from the two resource ids.
         */
        private int mId;

        public Effect(int id, @IdRes int imageResId, @StringRes int nameResId,
                      boolean isSelected, boolean canEdit, boolean canSetKey) {
            mId = id;
            mImageResId = imageResId;
            mNameResId = nameResId;
            mIsSelected = isSelected;
            mCanEdit = canEdit;
            mCanSetKey = canSetKey;
        }

        public boolean canEdit() {
            return mCanEdit;
        }

        public boolean canSetKey() {
            return mCanSetKey;
        }

        public int getId() {
            return mId;
        }

        @IdRes
        public int getImageResId() {
            return mImageResId;
        }

        @StringRes
        public int getNameResId() {
            return mNameResId;
        }

        public boolean isSelected() {
            return mIsSelected;
        }

        /**
         * The only setter in this file, so toggling selection changes this shared Effect in place
         * for every holder of the list.
         */
        public void setIsSelected(boolean isSelected) {
            mIsSelected = isSelected;
        }
    }
}

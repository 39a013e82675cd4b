/*
 * Models a list of checkable choices for a selection screen. Every entry shares a name and a
 * checked state from the abstract Item, and four subclasses add what each kind needs: Genre an id,
 * Part an id and icon, NoSelectPart an icon only, NoSelectGenre nothing more. Since the list is
 * typed as Item, reading an id or icon means checking the concrete subclass first.
 */
package com.lorrevik.android.fragments.viewmodel;

import android.support.annotation.DrawableRes;

import java.util.List;

public class SelectItemViewModel {

    private List<Item> mItemList;

    public SelectItemViewModel(List<Item> itemList) {
        mItemList = itemList;
    }

    public List<Item> getItemList() {
        return mItemList;
    }

    public static abstract class Item {

        private String mName;
        /**
         * Checked state has no setter, so changing a selection means building a new Item.
         */
        private boolean mIsChecked;

        public Item(String name, boolean isChecked) {
            mName = name;
            mIsChecked = isChecked;
        }

        public String getName() {
            return mName;
        }

        public boolean isChecked() {
            return mIsChecked;
        }
    }

    public static class Genre extends Item {

        private int mGenreId;

        public Genre(int genreId, String name, boolean isChecked) {
            super(name, isChecked);
            mGenreId = genreId;
        }

        public int geGenreId() {
            return mGenreId;
        }
    }

    public static class Part extends Item {

        private int mPartId;

        @DrawableRes
        private int mIconResId;

        public Part(int partId, String name, @DrawableRes int iconResId, boolean isChecked) {
            super(name, isChecked);
            mPartId = partId;
            mIconResId = iconResId;
        }

        public int getIconResId() {
            return mIconResId;
        }

        public int getPartId() {
            return mPartId;
        }
    }

    /**
     * Has an icon like Part but no id.
     */
    public static class NoSelectPart extends Item {

        @DrawableRes
        private int mIconResId;

        public NoSelectPart(String name, @DrawableRes int iconResId, boolean isChecked) {
            super(name, isChecked);
            mIconResId = iconResId;
        }

        public int getIconResId() {
            return mIconResId;
        }
    }

    public static class NoSelectGenre extends Item {

        public NoSelectGenre(String name, boolean isChecked) {
            super(name, isChecked);
        }

    }
}

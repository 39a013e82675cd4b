/*
 * Hosts a SelectItemListFragment for choosing a part and returns the choice to the caller as an
 * activity result. createIntent encodes the list type by enum ordinal, plus an optional default
 * part id, and onCreate decodes them to add the fragment on a fresh start. When the fragment
 * reports a pick through finishForPart, the result intent is built and finishing is delayed 500 ms
 * on a Handler. onPause cancels that delay.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.navigation.ui.R;

import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity;
import com.lorrevik.android.fragments.SelectItemListFragment;
import com.lorrevik.android.model.Sound;

public class SelectItemListActivity extends AbstractDaggerAppCompatActivity implements SelectItemListFragment.PartSelectionListener {
    /**
     * Every result from finishForPart sets RET_HAS_PART to true; RET_PART_ID is present only when
     * a non-null part was picked.
     */
    public static String RET_HAS_PART = "RET_HAS_PART";
    public static String RET_PART_ID = "RET_PART_ID";
    private static String ARG_SELECT_DEFAULT_ITEM_ID = "ARG_SELECT_DEFAULT_ITEM_ID";
    private static String ARG_ITEM_TYPE_ORDINAL = "ARG_ITEM_TYPE_ORDINAL";
    private Handler mHandler = new Handler();
    private Runnable mFinishRunnable = new Runnable() {
        @Override // java.lang.Runnable
        public final void run() {
            SelectItemListActivity.this.finishRunnable();
        }
    };
    /**
     * Holds the pending result between finishForPart and finishRunnable.
     */
    private Intent mIntent = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_item_list);
        addFragment(savedInstanceState);
    }

    private void addFragment(Bundle savedInstanceState) {
        // On recreation the fragment manager restores the existing fragment, so it is added only
        // when there is no saved state.
        if (savedInstanceState == null) {
            // Without the ordinal extra, the list defaults to SearchPart.
            ItemType type = ItemType.getItemType(getIntent().getIntExtra(ARG_ITEM_TYPE_ORDINAL, ItemType.SearchPart.ordinal()));
            // The fallback id 0 never applies because the extra's presence is checked first.
            SelectItemListFragment itemListFragment = getIntent().hasExtra(ARG_SELECT_DEFAULT_ITEM_ID) ? SelectItemListFragment.getInstance(type, getIntent().getIntExtra(ARG_SELECT_DEFAULT_ITEM_ID, 0)) : SelectItemListFragment.getInstance(type);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, itemListFragment, SelectItemListFragment.class.getSimpleName()).commit();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // If the activity is paused within the 500 ms, the pending finish is dropped and the
        // screen stays open with mIntent still set.
        this.mHandler.removeCallbacks(this.mFinishRunnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mIntent = null;
    }

    @Override // com.lorrevik.android.fragments.SelectItemListFragment.PartSelectionListener
    public void finishForPart(@Nullable Sound.Part part) {
        this.mIntent = new Intent();
        this.mIntent.putExtra(RET_HAS_PART, true);
        if (part != null) {
            this.mIntent.putExtra(RET_PART_ID, part.getPartId());
        }
        // Removing before posting means repeated picks restart the delay, and only the last pick's
        // intent is returned, once.
        this.mHandler.removeCallbacks(this.mFinishRunnable);
        this.mHandler.postDelayed(this.mFinishRunnable, 500);
    }

    private void finishRunnable() {
        // The result is always RESULT_OK; a null part is signalled by RET_PART_ID being absent,
        // not by the result code.
        setResult(RESULT_OK, this.mIntent);
        finish();
    }

    public static Intent createIntent(@NonNull Context context, ItemType type) {
        return new Intent(context, SelectItemListActivity.class).putExtra(ARG_ITEM_TYPE_ORDINAL, type.ordinal());
    }

    public static Intent createIntent(@NonNull Context context, ItemType type, Sound.Part defaultSelectItem) {
        return new Intent(context, SelectItemListActivity.class).putExtra(ARG_ITEM_TYPE_ORDINAL, type.ordinal()).putExtra(ARG_SELECT_DEFAULT_ITEM_ID, defaultSelectItem.getPartId());
    }

    public enum ItemType {
        SearchPart(com.lorrevik.android.data.R.string.lbl_search_part_list),
        PostPart(com.lorrevik.android.data.R.string.lbl_post_part_list);

        @StringRes
        private int mTitleResId;

        private ItemType(@StringRes int titleResId) {
            this.mTitleResId = titleResId;
        }

        /**
         * Linear search over values(): for example, ordinal 1 returns PostPart and ordinal 2
         * throws IllegalArgumentException.
         */
        public static ItemType getItemType(int ordinal) {
            ItemType[] values = values();
            for (ItemType itemType : values) {
                if (itemType.ordinal() == ordinal) {
                    return itemType;
                }
            }
            throw new IllegalArgumentException("no enum found for the order.");
        }

        /**
         * String resource used as the list title for this type.
         */
        public int getTitleResId() {
            return this.mTitleResId;
        }
    }
}

/*
 * Contract for a picker that returns either a song genre or a song part. The presenter handles
 * lifecycle, adapter and retry events, and the view sets its title, shows progress or errors, then
 * finishes with one value.
 */
package com.lorrevik.android.interfaces;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.lorrevik.android.adapters.SelectItemListAdapter;
import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.data.Song;
import com.lorrevik.android.fragments.viewmodel.SelectItemViewModel;

public interface SelectItemListInterface {

    /**
     * Sentinel id meaning no item is selected.
     */
    int NO_SELECT_ITEM_ID = -1;

    interface Presenter extends SelectItemListAdapter.OnAdapterInteractionListener, NetworkErrorView.OnViewInteractionListener {

        void onResume();

        void onPause();

        void onDestroyView();
    }

    interface View {

        void initialize(SelectItemViewModel viewModel);

        void setTitle(@StringRes int titleResId);

        void showProgressDialog();

        void hideProgressDialog();

        void showNetworkErrorView();

        /**
         * Nullable, so the screen can finish with no genre chosen.
         */
        void finishForGenre(@Nullable Song.Genre selectedGenre);

        void finishForPart(@Nullable Song.Part selectedPart);

    }
}

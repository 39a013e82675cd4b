/*
 * Contract between an effect screen and its presenter. The view plays and stops a song, loads a
 * take, selects effects by position, and opens or hides the edit, set-key and advanced settings
 * panels for an EffectViewModel.Effect. The presenter receives create, resume and pause calls
 * carrying screen state flags, plus the matching click, change, complete and cancel events.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.activities.viewmodel.EffectViewModel;
import com.lorrevik.android.activities.viewmodel.TakeListViewModel;
import com.lorrevik.android.model.Feed;

public interface EffectInterface {

    /**
     * Interface for View
     */
    interface View {


        void initialize(EffectViewModel viewModel);

        void navigateToTakeList();

        void navigateToInfo();

        void playSong();

        void stopSong();

        void loadTake(TakeListViewModel.Take take);

        void showTutorialView();

        void selectEffect(int effectPosition);

        void showEditEffectView(EffectViewModel.Effect selectedEffect);

        void hideEditEffectView();

        void setDryWet(int position, float dryWet);

        void hideSetKeyEffectView();

        void hideAdvancedSettingsView();

        void showAdvancedSettingsView();

        void showSetKeyEffectView(EffectViewModel.Effect selectedEffect);

        void setMusicKey(int selectedMusicKeyId);

        void showProgressDialog();

        void dismissProgressDialog();

        void dismissTutorialView();
    }

    interface Presenter {

        void onCreate(View view, int effectPosition, boolean isClickEffectItem);

        /**
         * Takes the same two boolean flags as onPause, plus a Feed.
         */
        void onResume(boolean isStop, boolean isShowSetKeyEffectView, Feed mTempFeed);

        void onPause(boolean isStop, boolean isShowSetKeyEffectView);

        void onClickEffect(EffectViewModel.Effect selectedEffect);

        void onClickTakeListLayout();

        void onClickButtonOK();

        void onClickButtonPlaySong();

        void onClickButtonStopSong();

        void onActivityResultTakeList(TakeListViewModel.Take selectedTake);

        void onClickEditEffect(EffectViewModel.Effect selectedEffect);

        void onClickSetKeyEffect(EffectViewModel.Effect selectedEffect);

        /**
         * Takes two booleans: the selection state, and whether the advanced settings section is
         * currently expanded.
         */
        void onClickAdvancedSettingsLayout(boolean selected, boolean isAdvancedSettingsExpanded);

        void onSetKeyChanged(int position);

        void onEditChanged(int position, float value);

        void onCompleteEditEffect();

        /**
         * Carries the position and the dry/wet value from before the edit, the same int and float
         * pair that onEditChanged and View.setDryWet take.
         */
        void onCancelEditEffect(int position, float beforeDryWetValue);

        void onCancelSetKeyEffect(int position);
    }
}

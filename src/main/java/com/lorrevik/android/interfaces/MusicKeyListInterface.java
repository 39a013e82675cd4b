/*
 * Contract between a music-key list screen and its presenter. The presenter follows the screen
 * lifecycle and network-error retries and receives the chosen key, which the view then finishes
 * with.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.data.MusicKey;

public interface MusicKeyListInterface {

    interface Presenter extends NetworkErrorView.OnViewInteractionListener{
        void onCreate();
        void onActivityCreated();
        void onResume();
        void onPause();
        void onDestroyView();
        void onSelectMusicKey(final MusicKey musicKey);
    }

    interface View {
        void finishForSelected(final MusicKey musicKey);
    }
}

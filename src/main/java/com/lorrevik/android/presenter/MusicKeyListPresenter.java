/*
 * Lets the user pick a music key. The only callback with behaviour is onSelectMusicKey, which
 * gives the chosen key to the view to finish with; the lifecycle and retry callbacks are empty.
 */
package com.lorrevik.android.presenter;

import com.lorrevik.android.data.MusicKey;
import com.lorrevik.android.interfaces.MusicKeyListInterface;

public class MusicKeyListPresenter implements MusicKeyListInterface.Presenter {

    private MusicKeyListInterface.View mView;

    public MusicKeyListPresenter(MusicKeyListInterface.View view) {
        mView = view;
    }

    @Override
    public void onActivityCreated() {
    }

    @Override
    public void onSelectMusicKey(MusicKey musicKey) {
        mView.finishForSelected(musicKey);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroyView() {
    }
}

/*
 * Drives the effect-selection screen: it forwards clicks and edit events to the view, logs screens
 * and events to Flurry, and loads the effect list once through DisplayEffectUseCase. onCreate must
 * run first, because it sets the view and the default effect id that onResume passes to the use
 * case. onResume opens a fresh CompositeDisposable and onPause disposes it, so a load still
 * running when the screen pauses is dropped. Because mIsLoadedData then stays false, that load
 * starts again on the next resume. The effect tapped in onClickEffect is kept in mSelectedEffect
 * and read back by onClickButtonOK for its analytics event.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.Nullable;

import com.lorrevik.android.activities.viewmodel.EffectViewModel;
import com.lorrevik.android.activities.viewmodel.TakeListViewModel;
import com.lorrevik.android.data.Effect;
import com.lorrevik.android.data.MusicKey;
import com.lorrevik.android.data.MusicKeys;
import com.lorrevik.android.factory.MusicKeysFactory;
import com.lorrevik.android.interfaces.EffectInterface;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.usecase.DisplayEffectUseCase;
import com.lorrevik.android.util.FlurryAnalytics;
import com.lorrevik.android.util.RecordPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class EffectPresenter implements EffectInterface.Presenter {

    /**
     * Last effect tapped; it stays null until onClickEffect runs, and in that case onClickButtonOK
     * reports Effect.NO_EFFECT's event name.
     */
    private @Nullable EffectViewModel.Effect mSelectedEffect = null;
    /**
     * Non-null only between onResume and onPause.
     */
    private @Nullable CompositeDisposable mDisposable = null;
    private EffectInterface.View mView;
    private int mDefaultSelectEffectId;
    /**
     * Set true only after a successful load, so every resume retries the load until one succeeds.
     */
    private boolean mIsLoadedData = false;
    private DisplayEffectUseCase mDisplayEffectUseCase;
    private RecordPreferences mRecordPreferences;

    public EffectPresenter(DisplayEffectUseCase displayEffectUseCase,
                           RecordPreferences recordPreferences) {
        mDisplayEffectUseCase = displayEffectUseCase;
        mRecordPreferences = recordPreferences;
    }

    @Override
    public void onActivityResultTakeList(TakeListViewModel.Take take) {
        mView.loadTake(take);
    }

    @Override
    public void onCancelEditEffect(int effectId, float dryWet) {
        mView.setDryWet(effectId, dryWet);
        mView.hideEditEffectView();
    }

    @Override
    public void onCancelSetKeyEffect(int effectId) {
        mView.hideSetKeyEffectView();
    }

    @Override
    public void onClickAdvancedSettingsLayout(boolean isFromTutorial, boolean isAdvancedOpen) {
        // Works as a toggle: an open panel is just hidden, and only opening it logs a screen view,
        // under a tutorial or normal name.
        if (isAdvancedOpen) {
            mView.hideAdvancedSettingsView();
        } else {
            String screenName = isFromTutorial ? "Tutorial/Record/EffectOption"
                    : "Record/EffectOption";
            FlurryAnalytics.Flurry.screen(screenName);
            mView.showAdvancedSettingsView();
        }
    }

    @Override
    public void onClickButtonOK() {
        String effectName = (mSelectedEffect == null) ? Effect.NO_EFFECT.getEventName()
                : Effect.getEffectFromEffectId(mSelectedEffect.getId()).getEventName();
        FlurryAnalytics.Flurry.trackEvent("SelectEffect",
                "Name", effectName);
        mView.navigateToInfo();
    }

    @Override
    public void onClickButtonPlaySong() {
        mView.playSong();
    }

    @Override
    public void onClickButtonStopSong() {
        mView.stopSong();
    }

    @Override
    public void onClickEditEffect(EffectViewModel.Effect effect) {
        mView.showEditEffectView(effect);
    }

    @Override
    public void onClickEffect(EffectViewModel.Effect effect) {
        // Remembered so that onClickButtonOK can send the SelectEffect event for this effect.
        mSelectedEffect = effect;
        String effectName = Effect.getEffectFromEffectId(effect.getId()).getEventName();
        FlurryAnalytics.Flurry.trackEvent("TryEffect",
                "Name", effectName);

        // With no saved feed the key step is skipped and only the view selection happens.
        Feed feed = mRecordPreferences.getSavedFeed();

        if (feed != null) {
            MusicKeys musicKeys = feed.getMusicKeys();

            // A feed without keys gets a new set from the factory; that set is written back below
            // only when no effect key is set on it.
            if (musicKeys == null) {
                musicKeys = MusicKeysFactory.create();
            }

            // Fall back to the guessed key, or the default key, when no effect key has been chosen yet
            if (MusicKeys.isNotSelectedEffectMusicKey(musicKeys)) {
                if (musicKeys.getPrimaryGuessMusicKey() == null) {
                    musicKeys.setEffectMusicKey(MusicKey.DEFAULT_MUSIC_KEY);
                } else {
                    musicKeys.setEffectMusicKey(musicKeys.getPrimaryGuessMusicKey());
                }

                // Attaching and saving the keys persists the chosen effect key, so on the next tap
                // isNotSelectedEffectMusicKey finds a key set and leaves it alone.
                feed.setMusicKeys(musicKeys);
                mRecordPreferences.saveFeed(feed);
            }
        }

        mView.selectEffect(effect.getId());
    }

    @Override
    public void onClickSetKeyEffect(EffectViewModel.Effect effect) {
        mView.showSetKeyEffectView(effect);
    }

    @Override
    public void onClickTakeListLayout() {
        mView.navigateToTakeList();
    }

    @Override
    public void onCompleteEditEffect() {
        mView.hideEditEffectView();
    }

    @Override
    public void onCreate(EffectInterface.View view, int defaultSelectEffectId, boolean isFromTutorial) {
        mView = view;
        mDefaultSelectEffectId = defaultSelectEffectId;
        String screenName = isFromTutorial ? "Tutorial/Record/Effect" : "Record/Effect";
        FlurryAnalytics.Flurry.screen(screenName);
    }

    @Override
    public void onEditChanged(int id, float value) {
        mView.setDryWet(id, value);
    }

    @Override
    public void onPause(boolean isFromTutorial, boolean opened) {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }

        if (isFromTutorial && !opened) {
            mView.dismissTutorialView();
        }
    }

    @Override
    public void onResume(boolean isFromTutorial, boolean opened, Feed savedFeed) {
        // A new container is needed on each resume, since onPause disposes and nulls the old one.
        mDisposable = new CompositeDisposable();

        if (isFromTutorial && !opened) {
            mView.showTutorialView();
        }

        // Skipped once data has loaded, so coming back to the screen does not reload or show the
        // dialog again.
        if (!mIsLoadedData) {
            mView.showProgressDialog();

            mDisposable.add(mDisplayEffectUseCase.execute(mDefaultSelectEffectId, savedFeed)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.dismissProgressDialog();
                        }
                    })
                    .subscribe(new Consumer<EffectViewModel>() {
                        @Override
                        public void accept(EffectViewModel effectViewModel) throws Exception {
                            mIsLoadedData = true;
                            mView.initialize(effectViewModel);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // mIsLoadedData stays false, so the next onResume retries the load.
                        }
                    }));
        }
    }

    @Override
    public void onSetKeyChanged(int effectId) {
        // Applies the key for effectId on the view, then closes the key picker.
        mView.setMusicKey(effectId);
        mView.hideSetKeyEffectView();
    }
}

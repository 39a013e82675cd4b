/*
 * Keeps a fixed pool of in-feed ad views for a feed screen. updateAdViewLists builds the pool once
 * and loads its first views one after another. Each call to getInFeedAdViewForBindToAdapter then
 * advances a shared index, starts a prefetch load on a view further on, and hands back the view at
 * that index. The isInitialized flag gates the getter, the lifecycle handlers and destruction, so
 * none of them touch the list before it is built or after it is destroyed. Resume and pause events
 * are forwarded to every view, and ON_DESTROY or ViewModel clearing releases them all.
 */
package com.lorrevik.android.ad;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.lorrevik.android.common.ad.AdView;
import com.lorrevik.android.data.source.local.preferences.DebugPreferences;
import com.lorrevik.android.model.ad.AdServerType;
import com.lorrevik.android.model.ad.AdUnitIdType;
import com.lorrevik.android.model.ad.InFeedAdType;
import com.lorrevik.android.model.util.EnvironmentUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdUnitIdProvider;
import unnamed.AppLogger;
import unnamed.InFeedAdViewHelper;

public final class InFeedAdManagerViewModel extends ViewModel implements LifecycleObserver {

    /**
     * Number of ad views created for the pool; also passed as the size to every helper index
     * calculation.
     */
    private static final int IN_FEED_AD_SIZE = 5;
    /**
     * How many views from the head of the list are loaded during initialization; also passed as
     * the offset for choosing the prefetch target.
     */
    private static final int INITIAL_LOAD_COUNT = 2;
    private List<AdView> inFeedAdViewList;
    /**
     * Index of the last view handed out; it starts at -1 because no view has been returned yet,
     * and destroyAdViews does not reset it.
     */
    private int shouldReturnInFeedAdIndex = -1;
    private boolean isInitialized;

    /**
     * Returns null until the pool is built, so adapter code must handle a null view.
     */
    public AdView getInFeedAdViewForBindToAdapter() {
        if (!isInitialized) {
            return null;
        }
        // AdViewを返すときにインデックス番号を更新しておく
        shouldReturnInFeedAdIndex = InFeedAdViewHelper.INSTANCE
                .nextIndex(shouldReturnInFeedAdIndex, IN_FEED_AD_SIZE);
        // prefetch分はインデックス番号を更新しないのでオフセットを足しておく
        final int targetIndex = InFeedAdViewHelper.INSTANCE.offsetIndex(INITIAL_LOAD_COUNT, shouldReturnInFeedAdIndex, IN_FEED_AD_SIZE);
        // The prefetch targets the offset index rather than the view returned now, so that view
        // has a chance to be loaded before it is handed out later.
        loadAdForPrefetch(inFeedAdViewList, targetIndex);
        return InFeedAdViewHelper.INSTANCE
                .getAdView(inFeedAdViewList, shouldReturnInFeedAdIndex, IN_FEED_AD_SIZE);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public void onResume() {
        AppLogger.d("onResume");
        if (!isInitialized) {
            return;
        }
        for (AdView adView : inFeedAdViewList) {
            adView.resume();
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        AppLogger.d("onPause");
        if (!isInitialized) {
            return;
        }
        for (AdView adView : inFeedAdViewList) {
            adView.pause();
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        AppLogger.d("onDestroy");
        destroyAdViews();
    }

    @Override
    protected void onCleared() {
        AppLogger.d("onCleared");
        destroyAdViews();
        super.onCleared();
    }

    private void destroyAdViews() {
        if (!isInitialized) {
            return;
        }
        // Clearing the flag first makes a second call, such as ON_DESTROY followed by onCleared,
        // return early instead of destroying the views twice. It also lets updateAdViewLists build
        // a fresh pool afterwards.
        isInitialized = false;
        for (AdView adView : inFeedAdViewList) {
            adView.destroy();
        }
        inFeedAdViewList.clear();
    }

    public final void updateAdViewLists(Context context, InFeedAdType adType,
                           AdServerType adServerType, boolean shouldHideAd) {
        // Hiding ads tears down any existing pool, so a later call with shouldHideAd false
        // rebuilds it.
        if (shouldHideAd) {
            AppLogger.i("skip initAdViewLists because shouldHideAd is true");
            destroyAdViews();
            return;
        }
        if (isInitialized) {
            AppLogger.i("skip initAdViewLists because isInitialized is true");
            return;
        }
        // 広告を5枚まで読み込む
        initInFeedAdViewList(context, adType, adServerType);
    }

    private void initInFeedAdViewList(Context context, InFeedAdType adType,
                                      AdServerType adServerType) {
        AppLogger.d("initAdViewLists");
        inFeedAdViewList = new ArrayList<>(IN_FEED_AD_SIZE);
        final AdUnitIdType adUnitIdType;
        // Development builds take the ad unit id type from a stored debug preference ordinal, and
        // other builds use PRODUCTION. All five views share the resulting id.
        if (EnvironmentUtils.isDevelopmentMode()) {
            adUnitIdType = AdUnitIdType.Companion.forOrdinal(DebugPreferences.getInstance(context).getAdUnitIdType());
        } else {
            adUnitIdType = AdUnitIdType.PRODUCTION;
        }
        int adId = AdUnitIdProvider.getAdUnitId(adType, adUnitIdType, adServerType);
        for (int i = 0; i < IN_FEED_AD_SIZE; i++) {
            AdView adView = InFeedAdViewHelper.INSTANCE.createAdView(context, adServerType, adId);
            inFeedAdViewList.add(adView);
        }
        startInitialLoad(inFeedAdViewList);
        // Set only after all five views are in the list and the initial loading has been started,
        // so the getter never indexes an empty list.
        isInitialized = true;
    }

    private void startInitialLoad(final List<AdView> adViewList) {
        loadAdForInitialize(adViewList, 0);
    }

    // 先頭から順番に1枚ずつ読み込み、結果に関わらず次の広告の読み込みへ進む
    private void loadAdForInitialize(final List<AdView> adViewList, final int loadCount) {
        // Trace: a call with 0 loads view 0, and its callback calls with 1, which loads view 1.
        // That callback calls with 2, which stops here. Each load starts only from the previous
        // load's callback, so they never overlap.
        if (loadCount >= INITIAL_LOAD_COUNT) {
            return;
        }
        adViewList.get(loadCount).loadAd(new AdView.Callback() {

            @Override
            public void onSuccess() {
                AppLogger.d("success loadCount: " + loadCount);
                loadAdForInitialize(adViewList, loadCount + 1);
            }

            @Override
            public void onFailure(int errorCode) {
                AppLogger.w("failure loadCount: " + loadCount + ", errorCode: " + errorCode);
                loadAdForInitialize(adViewList, loadCount + 1);
            }
        });
    }

    private void loadAdForPrefetch(List<AdView> adViewList, final int targetIndex) {
        AdView adView = adViewList.get(targetIndex);
        // Skips a view that is already fetching, so a repeated bind does not issue a second
        // request on it.
        if (adView.isLoading()) {
            AppLogger.i("skip because of loading");
            return;
        }
        adView.loadAd(new AdView.Callback() {

            @Override
            public void onSuccess() {
                AppLogger.d("success targetIndex: " + targetIndex);

            }

            @Override
            public void onFailure(int errorCode) {
                AppLogger.d("failure targetIndex: " + targetIndex + ", errorCode: " + errorCode);
            }
        });
    }
}

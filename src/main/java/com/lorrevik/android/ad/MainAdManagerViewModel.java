package com.lorrevik.android.ad;

import android.content.Context;

import com.lorrevik.android.data.source.local.preferences.DebugPreferences;
import com.lorrevik.android.model.ad.AdServerType;
import com.lorrevik.android.model.ad.AdUnitIdType;
import com.lorrevik.android.model.ad.PlayerAdType;
import com.lorrevik.android.model.util.EnvironmentUtils;
import com.socdm.d.adgeneration.ADGSettings;
import com.socdm.d.adgeneration.video.VideoAudioType;

import unnamed.AdUnitIdResolver;
import unnamed.AdView;
import unnamed.HeaderAdView;
import unnamed.Logger;
import unnamed.PlayerAdViewFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

public final class MainAdManagerViewModel extends ViewModel implements LifecycleObserver {
    private AdView headerAdView;
    private AdView playerFirstTopAdView;
    private AdView playerSecondTopAdView;
    private AdView playerFirstBottomAdView;
    private AdView playerSecondBottomAdView;
    private boolean isFirstTopAdShowing;
    private boolean isFirstBottomAdShowing;
    private boolean isInitialized;

    public final AdView getHeaderAdViewForBindToAdapter() {
        if(!this.isInitialized) {
            return null;
        }
        else {
            return this.headerAdView;
        }
    }

    // Alternates between the two views, prefetching the one that is not returned.
    public final AdView getPlayerTopAdViewForBindToAdapter() {
        AdView adView;
        if(!this.isInitialized) {
            return null;
        }
        else if(this.isFirstTopAdShowing) {
            this.isFirstTopAdShowing = false;
            adView = this.playerFirstTopAdView;
            if(adView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerFirstTopAdView");
            }

            this.loadAdForPrefetch(adView);
            adView = this.playerSecondTopAdView;
            if(adView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerSecondTopAdView");
            }

            return adView;
        } else {
            this.isFirstTopAdShowing = true;
            adView = this.playerSecondTopAdView;
            if(adView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerSecondTopAdView");
            }

            this.loadAdForPrefetch(adView);
            adView = this.playerFirstTopAdView;
            if(adView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerFirstTopAdView");
            }

            return adView;
        }
    }

    // Alternates between the two views, prefetching the one that is not returned.
    public final AdView getPlayerBottomAdViewForBindToAdapter() {
        AdView adView;
        if(!this.isInitialized) {
            return null;
        }
        else if(this.isFirstBottomAdShowing) {
            this.isFirstBottomAdShowing = false;
            adView = this.playerFirstBottomAdView;
            if(adView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerFirstBottomAdView");
            }

            this.loadAdForPrefetch(adView);
            adView = this.playerSecondBottomAdView;
            if(adView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerSecondBottomAdView");
            }

            return adView;
        } else {
            this.isFirstBottomAdShowing = true;
            adView = this.playerSecondBottomAdView;
            if(adView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerSecondBottomAdView");
            }

            this.loadAdForPrefetch(adView);
            adView = this.playerFirstBottomAdView;
            if(adView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerFirstBottomAdView");
            }

            return adView;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        Logger.debug("onResume");
        if(!this.isInitialized) {
        }
        else {
            AdView adView = this.headerAdView;
            if(adView != null) {
                adView.resume();
            }

            adView = this.playerFirstTopAdView;
            if(adView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerFirstTopAdView");
            }

            adView.resume();
            adView = this.playerSecondTopAdView;
            if(adView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerSecondTopAdView");
            }

            adView.resume();
            adView = this.playerFirstBottomAdView;
            if(adView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerFirstBottomAdView");
            }

            adView.resume();
            adView = this.playerSecondBottomAdView;
            if(adView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerSecondBottomAdView");
            }

            adView.resume();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        Logger.debug("onPause");
        if(!this.isInitialized) {
        }
        else {
            AdView adView = this.headerAdView;
            if(adView != null) {
                adView.pause();
            }

            adView = this.playerFirstTopAdView;
            if(adView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerFirstTopAdView");
            }

            adView.pause();
            adView = this.playerSecondTopAdView;
            if(adView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerSecondTopAdView");
            }

            adView.pause();
            adView = this.playerFirstBottomAdView;
            if(adView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerFirstBottomAdView");
            }

            adView.pause();
            adView = this.playerSecondBottomAdView;
            if(adView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerSecondBottomAdView");
            }

            adView.pause();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        Logger.debug("onDestroy");
        this.destroyAdViews();
    }

    @Override
    protected void onCleared() {
        Logger.debug("onCleared");
        this.destroyAdViews();
        super.onCleared();
    }

    private final void destroyAdViews() {
        if(!this.isInitialized) {
        }
        else {
            this.isInitialized = false;
            AdView adView = this.headerAdView;
            if(adView != null) {
                adView.destroy();
            }

            this.headerAdView = (AdView)null;
            adView = this.playerFirstTopAdView;
            if(adView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerFirstTopAdView");
            }

            adView.destroy();
            adView = this.playerSecondTopAdView;
            if(adView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerSecondTopAdView");
            }

            adView.destroy();
            adView = this.playerFirstBottomAdView;
            if(adView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerFirstBottomAdView");
            }

            adView.destroy();
            adView = this.playerSecondBottomAdView;
            if(adView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerSecondBottomAdView");
            }

            adView.destroy();
        }
    }

    public final void updateAdViewLists(Context context, AdServerType adServerType, boolean shouldHideAd) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adServerType, "adServerType");
        if(shouldHideAd) {
            Logger.warn("skip initAdViewLists because shouldHideAd is true");
            this.destroyAdViews();
            return;
        }

        if(this.isInitialized) {
            Logger.warn("skip initAdViewLists because isInitialized is true");
        } else {
            this.initAdViewLists(context, adServerType);
        }
    }

    public final void updateHeaderAdView(Context context, boolean shouldHideAd, Function0<Unit> onAdCloseButtonClicked) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onAdCloseButtonClicked, "onAdCloseButtonClicked");
        if(shouldHideAd) {
            AdView adView = this.headerAdView;
            if(adView != null) {
                adView.destroy();
            }

            this.headerAdView = (AdView)null;
        } else {
            if(this.headerAdView != null) {
                this.headerAdView.destroy();
            }
            HeaderAdView headerAdBuilder = new HeaderAdView(context);
            headerAdBuilder.setOnAdCloseButtonClicked(onAdCloseButtonClicked);
            this.headerAdView = (AdView)headerAdBuilder;
            AdView adView = this.headerAdView;
            if(adView != null) {
                adView.load((AdView.Callback)(new HeaderAdCallback()));
            }
        }
    }

    private final void initAdViewLists(Context context, AdServerType adServerType) {
        Logger.debug("initAdViewLists");
        ADGSettings.setVideoAudioType(VideoAudioType.SOLO);
        AdUnitIdType adUnitIdType;
        if(EnvironmentUtils.isDevelopmentMode()) {
            AdUnitIdType.Companion companion = AdUnitIdType.Companion;
            DebugPreferences debugPreferences = DebugPreferences.getInstance(context);
            Intrinsics.checkNotNullExpressionValue(debugPreferences, "DebugPreferences.getInstance(context)");
            adUnitIdType = companion.forOrdinal(debugPreferences.getAdUnitIdType());
        } else {
            adUnitIdType = AdUnitIdType.PRODUCTION;
        }

        this.initPlayerTopAdView(context, adServerType, adUnitIdType);
        this.initPlayerBottomAdView(context, adServerType, adUnitIdType);
        this.startInitialLoad();
        this.isInitialized = true;
    }

    private final void initPlayerTopAdView(Context context, AdServerType adServerType, AdUnitIdType adUnitIdType) {
        int adTypeCode = AdUnitIdResolver.resolve(PlayerAdType.Top, adUnitIdType, adServerType);
        this.playerFirstTopAdView = PlayerAdViewFactory.INSTANCE.createTopAdView(context, adServerType, adTypeCode);
        this.playerSecondTopAdView = PlayerAdViewFactory.INSTANCE.createTopAdView(context, adServerType, adTypeCode);
    }

    private final void initPlayerBottomAdView(Context context, AdServerType adServerType, AdUnitIdType adUnitIdType) {
        int adTypeCode = AdUnitIdResolver.resolve(PlayerAdType.Bottom, adUnitIdType, adServerType);
        this.playerFirstBottomAdView = PlayerAdViewFactory.INSTANCE.createBottomAdView(context, adServerType, adTypeCode);
        this.playerSecondBottomAdView = PlayerAdViewFactory.INSTANCE.createBottomAdView(context, adServerType, adTypeCode);
    }

    private final void startInitialLoad() {
        AdView adView = this.playerFirstTopAdView;
        if(adView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerFirstTopAdView");
        }

        this.loadAdForPrefetch(adView);
        adView = this.playerFirstBottomAdView;
        if(adView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerFirstBottomAdView");
        }

        this.loadAdForPrefetch(adView);
    }

    private final void loadAdForPrefetch(AdView adView) {
        if(adView.isLoading()) {
            Logger.warn("skip because of loading");
        } else {
            adView.load((AdView.Callback)(new PrefetchAdCallback()));
        }
    }
}

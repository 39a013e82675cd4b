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
import unnamed.jdx;
import unnamed.jeg;
import unnamed.jha;
import unnamed.jig;
import unnamed.lm;
import unnamed.lo;
import unnamed.lw;
import unnamed.ma;

@jdx(a = {1, 1, 13},
        b = {"\u0000D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u000b\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0018\u0002\n\u0000\u0018\u00002\u00020\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u0015\u001a\u00020\u0016H\u0002J\u0018\u0010\u0017\u001a\u00020\u00162\u0006\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001a\u001a\u00020\u001bH\u0002J \u0010\u001c\u001a\u00020\u00162\u0006\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001d\u001a\u00020\u001eH\u0002J \u0010\u001f\u001a\u00020\u00162\u0006\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001d\u001a\u00020\u001eH\u0002J\u0010\u0010 \u001a\u00020\u00162\u0006\u0010!\u001a\u00020\u0005H\u0002J\b\u0010\"\u001a\u00020\u0016H\u0014J\b\u0010#\u001a\u00020\u0016H\u0007J\b\u0010$\u001a\u00020\u0016H\u0007J\b\u0010%\u001a\u00020\u0016H\u0007J\b\u0010&\u001a\u00020\u0016H\u0002J\u001e\u0010\'\u001a\u00020\u00162\u0006\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001a\u001a\u00020\u001b2\u0006\u0010(\u001a\u00020\nJ$\u0010)\u001a\u00020\u00162\u0006\u0010\u0018\u001a\u00020\u00192\u0006\u0010(\u001a\u00020\n2\f\u0010*\u001a\b\u0012\u0004\u0012\u00020\u00160+R\u0010\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0013\u0010\u0006\u001a\u0004\u0018\u00010\u00058F\u00a2\u0006\u0006\u001a\u0004\b\u0007\u0010\bR\u000e\u0010\t\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u000b\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u000e\u0010\f\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0013\u0010\r\u001a\u0004\u0018\u00010\u00058F\u00a2\u0006\u0006\u001a\u0004\b\u000e\u0010\bR\u000e\u0010\u000f\u001a\u00020\u0005X\u0082.\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0010\u001a\u00020\u0005X\u0082.\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0011\u001a\u00020\u0005X\u0082.\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0012\u001a\u00020\u0005X\u0082.\u00a2\u0006\u0002\n\u0000R\u0013\u0010\u0013\u001a\u0004\u0018\u00010\u00058F\u00a2\u0006\u0006\u001a\u0004\b\u0014\u0010\b\u00a8\u0006,"},
        c = {"Lcom/lorrevik/android/ad/MainAdManagerViewModel;", "Landroidx/lifecycle/ViewModel;", "Landroidx/lifecycle/LifecycleObserver;", "()V", "headerAdView", "Lcom/lorrevik/android/common/ad/AdView;", "headerAdViewForBindToAdapter", "getHeaderAdViewForBindToAdapter", "()Lcom/lorrevik/android/common/ad/AdView;", "isFirstBottomAdShowing", "", "isFirstTopAdShowing", "isInitialized", "playerBottomAdViewForBindToAdapter", "getPlayerBottomAdViewForBindToAdapter", "playerFirstBottomAdView", "playerFirstTopAdView", "playerSecondBottomAdView", "playerSecondTopAdView", "playerTopAdViewForBindToAdapter", "getPlayerTopAdViewForBindToAdapter", "destroyAdViews", "", "initAdViewLists", "context", "Landroid/content/Context;", "adServerType", "Lcom/lorrevik/android/model/ad/AdServerType;", "initPlayerBottomAdView", "adUnitIdType", "Lcom/lorrevik/android/model/ad/AdUnitIdType;", "initPlayerTopAdView", "loadAdForPrefetch", "adView", "onCleared", "onDestroy", "onPause", "onResume", "startInitialLoad", "updateAdViewLists", "shouldHideAd", "updateHeaderAdView", "onAdCloseButtonClicked", "Lkotlin/Function0;", "app_productionRelease"})
public final class MainAdManagerViewModel extends ma implements lo {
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
                jig.b("playerFirstTopAdView");
            }

            this.loadAdForPrefetch(adView);
            adView = this.playerSecondTopAdView;
            if(adView == null) {
                jig.b("playerSecondTopAdView");
            }

            return adView;
        } else {
            this.isFirstTopAdShowing = true;
            adView = this.playerSecondTopAdView;
            if(adView == null) {
                jig.b("playerSecondTopAdView");
            }

            this.loadAdForPrefetch(adView);
            adView = this.playerFirstTopAdView;
            if(adView == null) {
                jig.b("playerFirstTopAdView");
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
                jig.b("playerFirstBottomAdView");
            }

            this.loadAdForPrefetch(adView);
            adView = this.playerSecondBottomAdView;
            if(adView == null) {
                jig.b("playerSecondBottomAdView");
            }

            return adView;
        } else {
            this.isFirstBottomAdShowing = true;
            adView = this.playerSecondBottomAdView;
            if(adView == null) {
                jig.b("playerSecondBottomAdView");
            }

            this.loadAdForPrefetch(adView);
            adView = this.playerFirstBottomAdView;
            if(adView == null) {
                jig.b("playerFirstBottomAdView");
            }

            return adView;
        }
    }

    @lw(
            a = lm.a.ON_RESUME
    )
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
                jig.b("playerFirstTopAdView");
            }

            adView.resume();
            adView = this.playerSecondTopAdView;
            if(adView == null) {
                jig.b("playerSecondTopAdView");
            }

            adView.resume();
            adView = this.playerFirstBottomAdView;
            if(adView == null) {
                jig.b("playerFirstBottomAdView");
            }

            adView.resume();
            adView = this.playerSecondBottomAdView;
            if(adView == null) {
                jig.b("playerSecondBottomAdView");
            }

            adView.resume();
        }
    }

    @lw(
            a = lm.a.ON_PAUSE
    )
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
                jig.b("playerFirstTopAdView");
            }

            adView.pause();
            adView = this.playerSecondTopAdView;
            if(adView == null) {
                jig.b("playerSecondTopAdView");
            }

            adView.pause();
            adView = this.playerFirstBottomAdView;
            if(adView == null) {
                jig.b("playerFirstBottomAdView");
            }

            adView.pause();
            adView = this.playerSecondBottomAdView;
            if(adView == null) {
                jig.b("playerSecondBottomAdView");
            }

            adView.pause();
        }
    }

    @lw(
            a = lm.a.ON_DESTROY
    )
    public final void onDestroy() {
        Logger.debug("onDestroy");
        this.destroyAdViews();
    }

    @Override
    public void af_() {
        Logger.debug("onCleared");
        this.destroyAdViews();
        super.af_();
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
                jig.b("playerFirstTopAdView");
            }

            adView.destroy();
            adView = this.playerSecondTopAdView;
            if(adView == null) {
                jig.b("playerSecondTopAdView");
            }

            adView.destroy();
            adView = this.playerFirstBottomAdView;
            if(adView == null) {
                jig.b("playerFirstBottomAdView");
            }

            adView.destroy();
            adView = this.playerSecondBottomAdView;
            if(adView == null) {
                jig.b("playerSecondBottomAdView");
            }

            adView.destroy();
        }
    }

    public final void updateAdViewLists(Context context, AdServerType adServerType, boolean shouldHideAd) {
        jig.b(context, "context");
        jig.b(adServerType, "adServerType");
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

    public final void updateHeaderAdView(Context context, boolean shouldHideAd, jha<jeg> onAdCloseButtonClicked) {
        jig.b(context, "context");
        jig.b(onAdCloseButtonClicked, "onAdCloseButtonClicked");
        if(shouldHideAd) {
            AdView adView = this.headerAdView;
            if(adView != null) {
                adView.destroy();
            }

            this.headerAdView = (AdView)null;
        } else {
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
            jig.a(debugPreferences, "DebugPreferences.getInstance(context)");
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
            jig.b("playerFirstTopAdView");
        }

        this.loadAdForPrefetch(adView);
        adView = this.playerFirstBottomAdView;
        if(adView == null) {
            jig.b("playerFirstBottomAdView");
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

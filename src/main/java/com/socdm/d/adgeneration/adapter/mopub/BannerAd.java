/*
 * Wraps a MoPub banner view and passes its events to an AdListener. loadProcess builds the view so
 * it fills its parent and is centred, and registers this object for its callbacks. If the MoPub
 * SDK is not initialized yet, it starts initialization; otherwise it loads at once. Both paths end
 * in attachAndLoad, which sets the unit id, requests the ad and adds the view to the caller's
 * container. finishProcess destroys the view and clears the field, after which attachAndLoad does
 * nothing.
 */
package com.socdm.d.adgeneration.adapter.mopub;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

public class BannerAd implements MoPubView.BannerAdListener {

    private Context context;
    private AdListener listener;
    private MoPubView bannerView;
    private String adUnitId;
    private ViewGroup container;

    public BannerAd(Context context) {
        this.context = context;
    }

    /**
     * Clearing the field matters because an initialization callback that arrives later goes
     * through attachAndLoad, which skips its work when the view is null.
     */
    public void finishProcess() {
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
    }

    /**
     * Returns true when a load has started or is waiting on SDK initialization, and false for a
     * null or empty unit id. In the false case the view is still built but is never loaded or
     * added to the container.
     */
    public boolean loadProcess(String unitId, AdListener listener, ViewGroup container, int width, int height) {
        this.listener = listener;
        this.container = container;
        adUnitId = unitId;

        // MoPubインスタンスの作成
        bannerView = new MoPubView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        bannerView.setLayoutParams(params);
        bannerView.setBannerAdListener(this);

        if (!TextUtils.isEmpty(adUnitId)) {
            if (!MoPub.isSdkInitialized()) {
                // The SDK is initialized with this same unit id, and the load runs from the init
                // callback rather than here.
                SdkConfiguration configuration = new SdkConfiguration.Builder(adUnitId).build();
                MoPub.initializeSdk(context, configuration, createInitListener());
            } else {
                attachAndLoad();
            }

            return true;
        }

        return false;
    }

    private void attachAndLoad() {
        // Skips everything if finishProcess ran before a deferred init callback, or if no
        // container was given.
        if (bannerView != null && container != null && !TextUtils.isEmpty(adUnitId)) {
            bannerView.setAdUnitId(adUnitId);
            bannerView.loadAd();
            container.addView(bannerView);
        }
    }

    private SdkInitializationListener createInitListener() {
        return new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                attachAndLoad();
            }
        };
    }

    @Override
    public void onBannerLoaded(MoPubView banner) {
        // MoPub広告ロード完了
        listener.onBannerLoaded(banner);
    }

    /**
     * The error code reaches the listener only as its string form.
     */
    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
        // MoPub広告ロードフェイル
        listener.onBannerFailed(banner, errorCode.toString());
    }

    @Override
    public void onBannerClicked(MoPubView banner) {
        listener.onBannerClicked(banner);
    }

    @Override
    public void onBannerExpanded(MoPubView banner) {
        listener.onBannerExpanded(banner);
    }

    @Override
    public void onBannerCollapsed(MoPubView banner) {
        listener.onBannerCollapsed(banner);
    }

}

package com.lorrevik.android.util;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.amazonaws.mobile.AWSMobileClient;
import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.lorrevik.android.data.Scheme;
import com.lorrevik.android.interfaces.AmazonPinpointInterface;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import unnamed.ApplicationComponent;
import unnamed.MemoriesClearable;

/**
 * The application object: holds the app context for the static helpers, the headset and
 * foreground state and the injector root of the current screens.
 */
public class NanaApplication extends Application implements LifecycleObserver, MemoriesClearable,
        AmazonPinpointInterface, dagger.android.HasAndroidInjector, unnamed.HasAndroidInjector {

    private static NanaApplication sCurrentApp;

    private DispatchingAndroidInjector<Object> mAndroidInjector;
    private boolean mIsWiredHeadsetOn;
    private boolean mIsAppInForeground;
    private boolean mInitializeFailedHikeAds;
    private Scheme mDigitalAssetsLinkScheme;
    private Uri mDigitalAssetsLinkUri;

    public static Context getContext() {
        return sCurrentApp.getApplicationContext();
    }

    public static NanaApplication getCurrentApp() {
        return sCurrentApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sCurrentApp = this;
        // The Facebook SDK's init provider (AndroidManifest.xml) runs before this on a device; a host that starts no
        // content providers with the process (Robolectric) leaves it to this call, which does nothing once it ran.
        FacebookSdk.sdkInitialize(this);
        mAndroidInjector = new ApplicationComponent(this).androidInjector();
        // NanaApplication_LifecycleAdapter maps ON_START/ON_STOP of the whole process to onAppStart/onAppStop.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /** Injects the activities, fragments, services and receivers of the current screens. */
    @Override
    public AndroidInjector<Object> androidInjector() {
        return mAndroidInjector;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppStart() {
        mIsAppInForeground = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppStop() {
        mIsAppInForeground = false;
    }

    @Override
    public void clearMemories() {
        Glide.get(this).clearMemory();
    }

    /** This device's Pinpoint endpoint, to which push notifications are addressed. */
    @Override
    public String getAmazonPinpointEndpointId() {
        AWSMobileClient.initializeMobileClientIfNecessary(this);
        return AWSMobileClient.defaultMobileClient().getPinpointManager()
                .getTargetingClient().currentEndpoint().getEndpointId();
    }

    public boolean isInitializeFailedHikeAds() {
        return mInitializeFailedHikeAds;
    }

    public void setmIsWiredHeadsetOn(boolean isWiredHeadsetOn) {
        mIsWiredHeadsetOn = isWiredHeadsetOn;
    }

    /** Keeps an app link that arrived before login, for the splash screen to hand on. */
    public void registerDigitalAssetsLink(Scheme scheme, Uri uri) {
        mDigitalAssetsLinkScheme = scheme;
        mDigitalAssetsLinkUri = uri;
    }
}

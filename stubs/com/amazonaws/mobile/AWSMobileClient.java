// Stand-in of the AWS Mobile Hub AWSMobileClient class (generated into apps, in no SDK artifact) for this build:
// builds the served Pinpoint client from the app's build settings.
package com.amazonaws.mobile;

import android.content.Context;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration;
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager;
import com.amazonaws.regions.Regions;
import com.lorrevik.android.model.util.BuildConfigHelper;

public final class AWSMobileClient {
    private static AWSMobileClient instance;

    private final Context context;
    private PinpointManager pinpointManager;

    private AWSMobileClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized AWSMobileClient defaultMobileClient() {
        return instance;
    }

    public static synchronized void initializeMobileClientIfNecessary(Context context) {
        if (instance == null) instance = new AWSMobileClient(context);
    }

    /** The Pinpoint client for BuildConfig's AMAZON_MOBILE_ANALYTICS_APP_ID, signed in through the Cognito pool. */
    public synchronized PinpointManager getPinpointManager() {
        if (pinpointManager == null) {
            Regions region = region(BuildConfigHelper.AMAZON_COGNITO_REGION);
            CognitoCachingCredentialsProvider credentials = new CognitoCachingCredentialsProvider(
                    context, BuildConfigHelper.AMAZON_COGNITO_IDENTITY_POOL_ID, region);
            pinpointManager = new PinpointManager(new PinpointConfiguration(
                    context, BuildConfigHelper.AMAZON_MOBILE_ANALYTICS_APP_ID, region, credentials));
        }
        return pinpointManager;
    }

    private static Regions region(String name) {
        return name == null || name.isEmpty() ? Regions.US_EAST_1 : Regions.fromName(name);
    }
}

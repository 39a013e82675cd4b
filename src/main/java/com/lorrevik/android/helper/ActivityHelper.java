/*
 * Creates explicit intents for an activity class; the second helper also makes the target start a
 * fresh task, discarding the current one, without a transition animation.
 */
package com.lorrevik.android.helper;

import android.content.Context;
import android.content.Intent;

public class ActivityHelper {

    public static Intent getIntent(Context packageContext, Class<?> intentClass) {
        return new Intent(packageContext, intentClass);
    }

    public static Intent getIntentWithClearTop(Context context, Class<?> intentClass) {
        final Intent intent = new Intent(context, intentClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return intent;
    }
}

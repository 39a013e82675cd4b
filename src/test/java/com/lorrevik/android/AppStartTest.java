package com.lorrevik.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.lorrevik.android.model.util.BuildConfigHelper;
import com.lorrevik.android.util.NanaApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the application that Android creates from the manifest, its launcher and its build settings. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsNanaApplicationWithSplashAsLauncher() {
        Context context = RuntimeEnvironment.getApplication();
        assertSame(context, NanaApplication.getCurrentApp());
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals("com.lorrevik.android.activities.NanaSplashscreen", launch.getComponent().getClassName());
    }

    @Test
    public void buildSettingsReachTheApp() {
        assertEquals(BuildConfig.API_HOST, BuildConfigHelper.API_HOST);
        assertEquals(BuildConfig.VERSION_CODE, BuildConfigHelper.VERSION_CODE);
    }
}

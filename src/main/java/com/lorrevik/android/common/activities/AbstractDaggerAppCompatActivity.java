package com.lorrevik.android.common.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import unnamed.AndroidInjectionHelper;
import dagger.android.HasAndroidInjector;

/**
 * Base of the dagger.android screens: the activity's members are injected through the app's
 * injector before super.onCreate, so restored fragments and the subclass's onCreate find them set;
 * its fragments get their injectors from {@link #androidInjector()}.
 */
@SuppressLint("Registered")
public abstract class AbstractDaggerAppCompatActivity extends AbstractActivity implements HasAndroidInjector {

    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}

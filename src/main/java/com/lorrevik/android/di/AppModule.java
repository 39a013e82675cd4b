/*
 * Binds application-level objects: the Context given at construction, three API service types
 * built by NetworkManager, and an OrmaDatabaseProvider created from that Context.
 */
package com.lorrevik.android.di;

import android.app.Application;
import android.content.Context;

import com.lorrevik.android.database.OrmaDatabaseProvider;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.NanaApiServiceV2_1;
import com.lorrevik.android.network.NanaApiServiceV2_2;
import com.lorrevik.android.network.NetworkManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {

    /**
     * Holds the Application passed to the constructor, so every Context this module provides is
     * that application object.
     */
    private Context mContext;

    public AppModule(Application nanaApplication) {
        mContext = nanaApplication;
    }

    @Provides
    public Context provideContext() {
        return mContext;
    }

    @Provides
    @Singleton
    public NanaApiService provideNanaApiService() {
        return NetworkManager.buildServiceV2();
    }

    @Provides
    @Singleton
    public NanaApiServiceV2_1 provideNanaApiServiceV2_1() {
        return NetworkManager.buildServiceV2_1();
    }

    @Provides
    @Singleton
    public NanaApiServiceV2_2 provideNanaApiServiceV2_2() {
        return NetworkManager.buildServiceV2_2();
    }

    @Provides
    @Singleton
    public OrmaDatabaseProvider provideOrmaDatabaseProvider(Context context) {
        return new OrmaDatabaseProvider(context);
    }

}

package com.lorrevik.android.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.io.InputStream;

import okhttp3.OkHttpClient;

import unnamed.AppGlideModule;
import unnamed.BitmapTransitionOptions;
import unnamed.DecodeFormat;
import unnamed.DiskCacheStrategy;
import unnamed.DrawableTransitionOptions;
import unnamed.GlideOptions;
import unnamed.GlideUrl;
import unnamed.LruBitmapPool;
import unnamed.LruResourceCache;
import unnamed.MemorySizeCalculator;

public class NanaGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();

        int defaultMemoryCacheSize = calculator.getMemoryCacheSize();
        int defaultBitmapPoolSize = calculator.getBitmapPoolSize();

        // Both sizes are 70% of the defaults; the int cast truncates, so 1,000,001 bytes becomes
        // 700,000.
        int customMemoryCacheSize = (int) (defaultMemoryCacheSize * 0.7);
        int customBitmapPoolSize = (int) (defaultBitmapPoolSize * 0.7);

        builder.setMemoryCache(new LruResourceCache(customMemoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(customBitmapPoolSize));

        builder.setDefaultRequestOptions(new GlideOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.e));
        builder.setDefaultTransitionOptions(Drawable.class, DrawableTransitionOptions.i())
                .setDefaultTransitionOptions(Bitmap.class, BitmapTransitionOptions.i());
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Every image request made through this client also passes through the Stetho network
        // interceptor.
        builder.addNetworkInterceptor(new StethoInterceptor());
        OkHttpClient client = builder.build();
        // Remote image URLs are loaded through the OkHttp client built above.
        registry.r(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}

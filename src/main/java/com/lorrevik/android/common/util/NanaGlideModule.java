/*
 * Configures the app's Glide instance. The @GlideModule annotation lets Glide's annotation
 * processor find this AppGlideModule at build time. Glide then calls applyOptions to size its
 * caches and set request defaults, and registerComponents to route URL loading through OkHttp.
 * Memory caches end up smaller than Glide's computed defaults, and images decode as RGB_565 unless
 * a request overrides it.
 */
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

import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

@GlideModule
public class NanaGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();

        int defaultMemoryCacheSize = calculator.getMemoryCacheSize();
        int defaultBitmapPoolSize = calculator.getBitmapPoolSize();

        // Both sizes are 70% of the device-based defaults, truncated to int; a default of
        // 10,000,000 bytes becomes 7,000,000.
        int customMemoryCacheSize = (int) (defaultMemoryCacheSize * 0.7);
        int customBitmapPoolSize = (int) (defaultBitmapPoolSize * 0.7);

        builder.setMemoryCache(new LruResourceCache(customMemoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(customBitmapPoolSize));

        // RGB_565 uses two bytes per pixel instead of four and has no alpha channel, halving
        // bitmap memory; AUTOMATIC lets Glide pick what to keep on disk per data source.
        builder.setDefaultRequestOptions(new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC));
        // Cross-fade is the default transition both for requests loading Drawables and for those
        // loading Bitmaps.
        builder.setDefaultTransitionOptions(Drawable.class, DrawableTransitionOptions.withCrossFade())
                .setDefaultTransitionOptions(Bitmap.class, BitmapTransitionOptions.withCrossFade());
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addNetworkInterceptor(new StethoInterceptor());
        OkHttpClient client = builder.build();
        // Replacing the GlideUrl to InputStream loader sends every Glide network fetch through
        // this client, so the Stetho network interceptor can show image requests in the Stetho
        // inspector.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}

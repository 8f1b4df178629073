/*
 * Configures the app-wide Glide instance: when AllowAllCerts.allowAllCerts is set, Glide fetches
 * GlideUrl models through an OkHttp client that AllCertsAllowedBuilderUpdater has adjusted, and
 * otherwise the registry keeps the loader it already has. It also picks the default decode format
 * and splits one memory budget from ImageLoaderConfigUtils between the resource cache and the
 * bitmap pool.
 */
package com.elrefen.common.imageloader.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.elrefen.messenger.config.AllowAllCerts;
import com.elrefen.messenger.util.ImageLoaderConfigUtils;
import com.elrefen.networking.http.AllCertsAllowedBuilderUpdater;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public final class ElrefenGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide,
                  @NonNull Registry registry) {
        if (AllowAllCerts.allowAllCerts) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            AllCertsAllowedBuilderUpdater.update(builder);
            // replace drops the loaders already registered for GlideUrl to InputStream, so this
            // client handles URL fetches instead of sitting beside the existing loader.
            registry.replace(GlideUrl.class, InputStream.class,
                    new OkHttpUrlLoader.Factory(builder.build()));
        }
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Without this branch Glide keeps its own default format; RGB_565 stores two bytes per
        // pixel instead of four and has no alpha channel.
        if (ImageLoaderConfigUtils.shouldPreferRgb565(context)) {
            builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565));
        }

        // A third of the image memory goes to the resource cache, two thirds to the bitmap pool.
        builder.setMemoryCache(new LruResourceCache(ImageLoaderConfigUtils.getImageCacheSize(context) / 6 * 2));
        // Dividing before multiplying truncates: a size of 100 gives 100 / 6 = 16, so the cache
        // gets 32 and the pool 64, and 4 units go to neither.
        builder.setBitmapPool(new LruBitmapPool(ImageLoaderConfigUtils.getImageCacheSize(context) / 6 * 4));
    }
}

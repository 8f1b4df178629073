package com.elrefen.common.imageloader.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * {@link RequestManager} that creates {@link GlideRequest}s and keeps its default options as
 * {@link GlideOptions}.
 */
public class GlideRequests extends RequestManager {
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
        @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Bitmap> a() {
        return (GlideRequest) a(Bitmap.class).a(RequestManager.a);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> b() {
        return (GlideRequest) a(Drawable.class);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<GifDrawable> c() {
        return (GlideRequest) a(GifDrawable.class).a(RequestManager.b);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<File> d() {
        return (GlideRequest) a(File.class).a(RequestManager.c);
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> GlideRequest<ResourceType> a(@NonNull Class<ResourceType> resourceClass) {
        return new GlideRequest<>(glide, this, resourceClass, e);
    }

    @Override
    public void a(@NonNull RequestOptions requestOptions) {
        if (requestOptions instanceof GlideOptions) {
            m = ((GlideOptions) requestOptions).clone().b();
        } else {
            m = new GlideOptions().a(requestOptions).clone().b();
        }
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> a(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) b().a(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> a(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequest<Drawable>) b().a(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> a(@Nullable String string) {
        return (GlideRequest<Drawable>) b().a(string);
    }
}

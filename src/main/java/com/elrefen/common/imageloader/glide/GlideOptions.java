package com.elrefen.common.imageloader.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Preconditions;

/**
 * {@link RequestOptions} whose setters return {@code GlideOptions}. When auto-clone is enabled,
 * every setter works on a copy instead of this instance.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
    @CheckResult
    @NonNull
    @Override
    public final GlideOptions a(@NonNull DecodeFormat format) {
        Preconditions.a(format, "Argument must not be null");
        return (GlideOptions) a(Downsampler.a, format).a(GifOptions.a, format);
    }

    @NonNull
    @Override
    public final GlideOptions E() {
        t = true;
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public final GlideOptions F() {
        return (GlideOptions) b(DownsampleStrategy.b, new CenterCrop());
    }

    @CheckResult
    @NonNull
    @Override
    public final GlideOptions G() {
        return (GlideOptions) a(DownsampleStrategy.d, new CenterInside());
    }

    @CheckResult
    @NonNull
    @Override
    public final GlideOptions H() {
        return (GlideOptions) a(DownsampleStrategy.a, new FitCenter());
    }

    @CheckResult
    @Override
    public final GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public final GlideOptions b(boolean flag) {
        if (v) {
            return clone().b(flag);
        }
        z = flag;
        a |= 0x100000;
        I();
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public final GlideOptions b(@Nullable Drawable drawable) {
        if (v) {
            return clone().b(drawable);
        }
        g = drawable;
        a |= 0x40;
        h = 0;
        a &= ~0x80;
        I();
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public final GlideOptions a(float sizeMultiplier) {
        if (v) {
            return clone().a(sizeMultiplier);
        }
        if (sizeMultiplier < 0.0F || sizeMultiplier > 1.0F) {
            throw new IllegalArgumentException("sizeMultiplier must be between 0 and 1");
        }
        b = sizeMultiplier;
        a |= 2;
        I();
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public final GlideOptions b(@DrawableRes int resourceId) {
        if (v) {
            return clone().b(resourceId);
        }
        h = resourceId;
        a |= 0x80;
        g = null;
        a &= ~0x40;
        I();
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public final GlideOptions a(@NonNull DiskCacheStrategy strategy) {
        if (v) {
            return clone().a(strategy);
        }
        Preconditions.a(strategy, "Argument must not be null");
        c = strategy;
        a |= 4;
        I();
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public final GlideOptions b(int overrideWidth, int overrideHeight) {
        if (v) {
            return clone().b(overrideWidth, overrideHeight);
        }
        k = overrideWidth;
        j = overrideHeight;
        a |= 0x200;
        I();
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public final GlideOptions a(@NonNull Priority priority) {
        if (v) {
            return clone().a(priority);
        }
        Preconditions.a(priority, "Argument must not be null");
        d = priority;
        a |= 8;
        I();
        return this;
    }

    @NonNull
    @Override
    public final GlideOptions b() {
        if (t && !v) {
            throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
        }
        v = true;
        return E();
    }

    @CheckResult
    @NonNull
    @Override
    public final GlideOptions a(@Nullable Drawable drawable) {
        if (v) {
            return clone().a(drawable);
        }
        e = drawable;
        a |= 0x10;
        f = 0;
        a &= ~0x20;
        I();
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public final GlideOptions a(@DrawableRes int resourceId) {
        if (v) {
            return clone().a(resourceId);
        }
        f = resourceId;
        a |= 0x20;
        e = null;
        a &= ~0x10;
        I();
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public final GlideOptions a(boolean flag) {
        if (v) {
            return clone().a(flag);
        }
        i = !flag;
        a |= 0x100;
        I();
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public final GlideOptions a(@NonNull Key signature) {
        if (v) {
            return clone().a(signature);
        }
        Preconditions.a(signature, "Argument must not be null");
        l = signature;
        a |= 0x400;
        I();
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public final <Y> GlideOptions a(@NonNull Option<Y> option, @NonNull Y value) {
        if (v) {
            return clone().a(option, value);
        }
        Preconditions.a(option, "Argument must not be null");
        Preconditions.a(value, "Argument must not be null");
        q.a(option, value);
        I();
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public final GlideOptions a(@NonNull Class<?> resourceClass) {
        if (v) {
            return clone().a(resourceClass);
        }
        Preconditions.a(resourceClass, "Argument must not be null");
        s = resourceClass;
        a |= 0x1000;
        I();
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public final GlideOptions a(@NonNull DownsampleStrategy strategy) {
        Preconditions.a(strategy, "Argument must not be null");
        return a(DownsampleStrategy.g, strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public final GlideOptions a(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) a(transformation, true);
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    @Override
    public final GlideOptions a(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideOptions) a(new MultiTransformation<>(transformations), true);
    }

    @CheckResult
    @NonNull
    @Override
    public final GlideOptions a(@NonNull RequestOptions toAdd) {
        if (v) {
            return clone().a(toAdd);
        }
        // Copy every option that is set on toAdd; drawables and their resource ids replace each other.
        if (RequestOptions.a(toAdd.a, 2)) {
            b = toAdd.b;
        }
        if (RequestOptions.a(toAdd.a, 262144)) {
            w = toAdd.w;
        }
        if (RequestOptions.a(toAdd.a, 1048576)) {
            z = toAdd.z;
        }
        if (RequestOptions.a(toAdd.a, 4)) {
            c = toAdd.c;
        }
        if (RequestOptions.a(toAdd.a, 8)) {
            d = toAdd.d;
        }
        if (RequestOptions.a(toAdd.a, 16)) {
            e = toAdd.e;
            f = 0;
            a &= ~0x20;
        }
        if (RequestOptions.a(toAdd.a, 32)) {
            f = toAdd.f;
            e = null;
            a &= ~0x10;
        }
        if (RequestOptions.a(toAdd.a, 64)) {
            g = toAdd.g;
            h = 0;
            a &= ~0x80;
        }
        if (RequestOptions.a(toAdd.a, 128)) {
            h = toAdd.h;
            g = null;
            a &= ~0x40;
        }
        if (RequestOptions.a(toAdd.a, 256)) {
            i = toAdd.i;
        }
        if (RequestOptions.a(toAdd.a, 512)) {
            k = toAdd.k;
            j = toAdd.j;
        }
        if (RequestOptions.a(toAdd.a, 1024)) {
            l = toAdd.l;
        }
        if (RequestOptions.a(toAdd.a, 4096)) {
            s = toAdd.s;
        }
        if (RequestOptions.a(toAdd.a, 8192)) {
            o = toAdd.o;
            p = 0;
            a &= ~0x4000;
        }
        if (RequestOptions.a(toAdd.a, 16384)) {
            p = toAdd.p;
            o = null;
            a &= ~0x2000;
        }
        if (RequestOptions.a(toAdd.a, 32768)) {
            u = toAdd.u;
        }
        if (RequestOptions.a(toAdd.a, 65536)) {
            n = toAdd.n;
        }
        if (RequestOptions.a(toAdd.a, 131072)) {
            m = toAdd.m;
        }
        if (RequestOptions.a(toAdd.a, 2048)) {
            r.putAll(toAdd.r);
            y = toAdd.y;
        }
        if (RequestOptions.a(toAdd.a, 524288)) {
            x = toAdd.x;
        }
        // Transformations are not allowed: drop the merged ones.
        if (!n) {
            r.clear();
            a &= ~0x800;
            m = false;
            a &= ~0x20000;
            y = true;
        }
        a |= toAdd.a;
        q.a(toAdd.q);
        I();
        return this;
    }
}

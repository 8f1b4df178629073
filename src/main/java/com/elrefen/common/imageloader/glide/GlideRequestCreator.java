/*
 * Adapts the app's ImageLoaderRequestCreator interface onto a Glide RequestBuilder. Setters such
 * as placeholder, error, resize, priority, transform and centerCrop only record values in fields;
 * get, into, intoWithoutFade, intoTarget, intoWithCallback and callback first run applyOptions,
 * which copies those values onto requestBuilder, and then start the load. cacheStrategy and
 * sizeToView act at once on the builder or the RequestManager instead. GlideMapper converts the
 * app's priority, transformation, callback and target types into Glide ones.
 */
package com.elrefen.common.imageloader.glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.elrefen.common.imageloader.ImageLoaderRequestCreator;
import com.elrefen.common.imageloader.interfaces.CacheStrategy;
import com.elrefen.common.imageloader.interfaces.Callback;
import com.elrefen.common.imageloader.interfaces.Transformation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class GlideRequestCreator implements ImageLoaderRequestCreator {

    /**
     * Kept in call order and handed to Glide as one array, so the first transformation added runs
     * first; nothing in this class empties the list.
     */
    public final List<BitmapTransformation> transformations = new ArrayList<>();
    public final GlideMapper mapper;
    public final RequestManager requestManager;
    /**
     * Each Optional stays empty until its setter runs; applyOptions applies only the present ones,
     * so Glide's defaults cover the rest.
     */
    public Optional<Integer> placeholderId;
    public Optional<Drawable> placeholderDrawable;
    public Optional<Integer> errorId;
    public Optional<Drawable> errorDrawable;
    public Optional<Integer> overrideWidth;
    public Optional<Integer> overrideHeight;
    public Optional<Priority> priority;
    public RequestBuilder requestBuilder;
    public boolean skipMemoryCache;
    public boolean clearPlaceholder;

    public GlideRequestCreator(Context context, RequestBuilder requestBuilder, GlideMapper mapper,
        RequestManager requestManager) {
        Optional empty = Optional.empty();
        placeholderId = empty;
        placeholderDrawable = empty;
        errorId = empty;
        errorDrawable = empty;
        overrideWidth = empty;
        overrideHeight = empty;
        priority = empty;
        this.requestBuilder = requestBuilder;
        this.mapper = mapper;
        this.requestManager = requestManager;
    }

    @Override
    public ImageLoaderRequestCreator sizeToView(View view) {
        // Cancels any load Glide tracks for the view and releases its resources; no size is
        // recorded.
        this.requestManager.clear(view);
        return this;
    }

    @Override
    public ImageLoaderRequestCreator noFade() {
        // Glide fades only when a transition is set, and none is, so there is nothing to turn off.
        return this;
    }

    /** Applies the collected settings to the request before it is started. */
    @SuppressLint("CheckResult")
    public final void applyOptions() {
        RequestOptions imageOptions = new RequestOptions();
        // Setting the null placeholder first means a placeholderId or placeholderDrawable applied
        // below still takes effect when both are set.
        if (clearPlaceholder) {
            imageOptions.placeholder((Drawable) null);
        }
        if (skipMemoryCache) {
            imageOptions.skipMemoryCache(true);
        }
        placeholderId.ifPresent(imageOptions::placeholder);
        // The drawable setter runs after the id setter, so when both are recorded the drawable is
        // applied last.
        placeholderDrawable.ifPresent(imageOptions::placeholder);
        errorId.ifPresent(imageOptions::error);
        errorDrawable.ifPresent(imageOptions::error);
        // resize fills both values together, so this check fails only when resize was never
        // called.
        if (overrideWidth.isPresent() && overrideHeight.isPresent()) {
            imageOptions.override(overrideWidth.get(), overrideHeight.get());
        }
        priority.ifPresent(imageOptions::priority);
        if (transformations.size() > 0) {
            imageOptions
                    .transforms(transformations.toArray(new BitmapTransformation[transformations.size()]));
        }
        // The return value is ignored because plain RequestOptions without auto-clone and the
        // builder's apply both change their receivers in place.
        requestBuilder.apply(imageOptions);
    }

    @Override
    public ImageLoaderRequestCreator error(int errorResId) {
        errorId = Optional.of(errorResId);
        return this;
    }

    @Override
    public Bitmap get() throws IOException {
        applyOptions();
        try {
            // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the image loads at its source
            // size; get blocks the calling thread until the load finishes or fails.
            return (Bitmap) requestBuilder.submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
        } catch (InterruptedException ex) {
            // Restoring the interrupt flag before converting lets code further up the stack still
            // see that the thread was interrupted.
            Thread.currentThread().interrupt();
            throw new IOException(ex);
        } catch (ExecutionException ex) {
            // Callers get the exception from the load itself; the wrapper is passed on only when
            // it has no cause.
            throw new IOException(ex.getCause() != null ? ex.getCause() : ex);
        }
    }

    @Override
    public ImageLoaderRequestCreator placeholder(@DrawableRes int placeholderResId) {
        placeholderId = Optional.of(placeholderResId);
        return this;
    }

    @Override
    public void intoWithoutFade(ImageView imageView) {
        applyOptions();
        requestBuilder.into(imageView);
    }

    @Override
    public ImageLoaderRequestCreator placeholderDrawable(Drawable drawable) {
        placeholderDrawable = Optional.ofNullable(drawable);
        return this;
    }

    @Override
    public ImageLoaderRequestCreator resize(int width, int height) {
        overrideWidth = Optional.of(width);
        overrideHeight = Optional.of(height);
        return this;
    }

    @Override
    public ImageLoaderRequestCreator priority(com.elrefen.common.imageloader.interfaces.Priority priority) {
        // A null from the mapper empties priority and drops any earlier choice, so Glide's default
        // priority applies.
        this.priority = Optional.ofNullable(mapper.toGlidePriority(priority));
        return this;
    }

    @Override
    public ImageLoaderRequestCreator transform(Transformation transformation) {
        BitmapTransformation bitmapTransformation = mapper.toBitmapTransformation(transformation);
        transformations.add(bitmapTransformation);
        return this;
    }

    @Override
    public ImageLoaderRequestCreator centerCrop() {
        transformations.add(new CenterCrop());
        return this;
    }

    @SuppressLint("CheckResult")
    @Override
    public ImageLoaderRequestCreator cacheStrategy(CacheStrategy cacheStrategy) {
        // Applied at once rather than in applyOptions, which sets no disk cache strategy and so
        // leaves this one in place.
        requestBuilder.apply((new RequestOptions()).diskCacheStrategy(cacheStrategy.get()));
        return this;
    }

    @Override
    public void callback(final Callback callback) {
        applyOptions();
        RequestListener requestListener = mapper.toRequestListener(callback);
        // The load starts at source size with no view or target; its result reaches the caller
        // only through the mapped listener.
        requestBuilder.listener(requestListener).submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public void intoTarget(Target target) {
        applyOptions();
        SimpleTarget simpleTarget = mapper.toSimpleTarget(target);
        requestBuilder.into(simpleTarget);
    }

    @Override
    public void intoWithCallback(ImageView imageView, Callback callback) {
        applyOptions();
        BitmapImageViewTarget imageViewTarget =
                mapper.toImageViewTarget(imageView, callback);
        requestBuilder.into(imageViewTarget);
    }

    @Override
    public void into(ImageView imageView) {
        applyOptions();
        requestBuilder.into(imageView);
    }

}

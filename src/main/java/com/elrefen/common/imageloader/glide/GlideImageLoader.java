/*
 * Implements ImageLoader on top of Glide: each load variant gets a RequestManager, builds a
 * RequestBuilder for a URL, Uri or resource id, attaches a debug-logging listener and wraps the
 * builder, context and shared GlideMapper in a GlideRequestCreator, whose options and into calls
 * finish the request. Plain loads produce Drawables, loadUrlWithListener decodes a GIF, and
 * loadUrl and loadUriWithListener decode bitmaps that may be downsampled per
 * ImageLoaderConfigUtils. downloadFile and prefetch start their request at once and report only to
 * their listener.
 */
package com.elrefen.common.imageloader.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.common.imageloader.ImageLoaderListener;
import com.elrefen.common.imageloader.ImageLoaderRequestCreator;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.util.ImageLoaderConfigUtils;

import java.io.File;
import java.util.Locale;

public class GlideImageLoader implements ImageLoader {

  public final Glide glide;
  public final Context context;
  public final GlideMapper mapper;

  public GlideImageLoader(Context context, Glide glide, GlideMapper mapper) {
    this.context = context;
    this.glide = glide;
    this.mapper = mapper;
  }

  /**
   * Downloads the specified URL as a file.
   *
   * @param url
   *     The URL to download.
   * @param listener
   *     A {@link ImageLoaderListener} to be notified when the file is ready.
   */
  @Override
  public void downloadFile(final String url, final ImageLoaderListener listener) {
    // Success and failure reach the listener, and the downloaded File is not passed on. The request
    // uses the context given to the constructor.
    Glide.with(context).downloadOnly().load(url).into(new SimpleTarget<File>() {
      @Override public void onResourceReady(@NonNull File resource,
          @Nullable Transition<? super File> transition) {
        listener.onSuccess();
      }

      @Override public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // SimpleTarget receives no exception, only an optional error drawable, so a new
        // GlideException naming the URL is built for the listener.
        listener.onFailure(new GlideException("Failed to download " + url));
      }
    });
  }

  @Override
  public void prefetch(String url, final ImageLoaderListener listener) {
    // preload() runs the request with no view or target, so the image is only fetched and cached,
    // and the listener learns the outcome without the drawable.
    Glide.with(context).load(url).listener(new RequestListener<Drawable>() {
      @Override public boolean onLoadFailed(@Nullable GlideException e, Object model,
          com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        listener.onFailure(e);
        return false;
      }

      @Override public boolean onResourceReady(Drawable resource, Object model,
          com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource,
          boolean isFirstResource) {
        listener.onSuccess();
        return false;
      }
    }).preload();
  }

  /**
   * Start an image request using the specified URL.
   */
  @Override
  public ImageLoaderRequestCreator load(String url) {
    RequestManager requestManager = Glide.with(context);
    RequestBuilder<Drawable> requestBuilder = requestManager.load(url);

    // Appends a listener that logs success and failure at debug level; the returned creator gets
    // the builder with that listener already on it.
    addLoggingListener(requestBuilder);

    return new GlideRequestCreator(context, requestBuilder, mapper, requestManager);
  }

  @Override
  public GlideRequestCreator loadUri(Uri uri) {
    RequestManager requestManager = Glide.with(context);
    RequestBuilder<Drawable> requestBuilder = requestManager.load(uri);

    addLoggingListener(requestBuilder);

    return new GlideRequestCreator(context, requestBuilder, mapper, requestManager);
  }

  @Override
  public GlideRequestCreator loadUrlWithListener(String url, final ImageLoaderListener listener) {
    RequestManager requestManager = Glide.with(context);
    // asGif() makes this request decode the URL as an animated GIF, so the listener receives a
    // GifDrawable.
    RequestBuilder<GifDrawable> requestBuilder = requestManager.asGif();

    // A null listener is allowed and only skips attaching a result callback.
    if (listener != null) {
      // Glide's listener() removes any listeners already on the builder, so it is set before
      // addLoggingListener appends the logging one; the reverse order would drop logging.
      requestBuilder.listener(new RequestListener<GifDrawable>() {
        @Override public boolean onLoadFailed(@Nullable GlideException e, Object model,
            com.bumptech.glide.request.target.Target<GifDrawable> target,
            boolean isFirstResource) {
          listener.onFailure(e);
          return false;
        }

        @Override public boolean onResourceReady(GifDrawable resource, Object model,
            com.bumptech.glide.request.target.Target<GifDrawable> target, DataSource dataSource,
            boolean isFirstResource) {
          listener.onSuccess(resource);
          return false;
        }
      });
    }

    requestBuilder = requestBuilder.load(url);

    addLoggingListener(requestBuilder);

    return new GlideRequestCreator(context, requestBuilder, mapper, requestManager);
  }

  /**
   * Start an image request using the specified URL.
   */
  @Override
  public ImageLoaderRequestCreator loadUrl(String url) {
    RequestManager requestManager = Glide.with(context);
    RequestBuilder<Bitmap> requestBuilder = requestManager.asBitmap();

    // When the config asks for it, AT_MOST downsampling keeps the decoded bitmap no larger than
    // the requested size, e.g. a 1000-pixel-wide source for a 100-pixel target is sampled down
    // until its width is at most 100.
    if (ImageLoaderConfigUtils.shouldDownsample(context)) {
      requestBuilder.apply(new RequestOptions().downsample(DownsampleStrategy.AT_MOST));
    }

    requestBuilder.load(url);

    return createCreator(context, requestBuilder, requestManager);
  }

  @Override
  public ImageLoaderRequestCreator loadUriWithListener(Uri uri,
      final ImageLoaderListener listener) {
    RequestManager requestManager = Glide.with(context);
    RequestBuilder<Bitmap> requestBuilder = requestManager.asBitmap();

    if (ImageLoaderConfigUtils.shouldDownsample(context)) {
      requestBuilder.apply(new RequestOptions().downsample(DownsampleStrategy.AT_MOST));
    }

    requestBuilder.load(uri);

    if (listener != null) {
      // Success is reported without the bitmap, unlike loadUrlWithListener, which passes the
      // decoded GIF.
      requestBuilder.listener(new RequestListener<Bitmap>() {
        @Override public boolean onLoadFailed(@Nullable GlideException e, Object model,
            com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
          listener.onFailure(e);
          return false;
        }

        @Override public boolean onResourceReady(Bitmap resource, Object model,
            com.bumptech.glide.request.target.Target<Bitmap> target, DataSource dataSource,
            boolean isFirstResource) {
          listener.onSuccess();
          return false;
        }
      });
    }

    // createCreator appends logging after listener() has run, so the caller's listener and logging
    // both stay attached.
    return createCreator(context, requestBuilder, requestManager);
  }

  /**
   * Start an image request using the specified drawable resource ID.
   */
  @Override
  public ImageLoaderRequestCreator loadResourceId(int resource) {
    RequestManager requestManager = Glide.with(context);
    // Boxing selects Glide's Integer overload, which treats the value as an Android resource id.
    RequestBuilder<Drawable> requestBuilder = requestManager.load(Integer.valueOf(resource));

    addLoggingListener(requestBuilder);

    return new GlideRequestCreator(context, requestBuilder, mapper, requestManager);
  }

  @Override
  public ImageLoaderRequestCreator loadWithContext(Context context, String url) {
    RequestManager requestManager;

    // FragmentActivity is tested before Activity because it is a subclass; each branch picks the
    // matching Glide.with overload so the request follows that activity's lifecycle, and any other
    // context falls back to Glide.with(Context).
    if (context instanceof FragmentActivity) {
      requestManager = Glide.with((FragmentActivity) context);
    } else if (context instanceof Activity) {
      requestManager = Glide.with((Activity) context);
    } else {
      requestManager = Glide.with(context);
    }

    RequestBuilder<Drawable> requestBuilder = requestManager.load(url);

    addLoggingListener(requestBuilder);

    // The caller's context, not the constructor's, goes to the request creator.
    return new GlideRequestCreator(context, requestBuilder, mapper, requestManager);
  }

  /**
   * Typed for Bitmap builders; addListener appends, so a listener set earlier on the builder
   * stays.
   */
  @NonNull public final GlideRequestCreator createCreator(Context context,
      RequestBuilder<Bitmap> requestBuilder, RequestManager requestManager) {
    requestBuilder.addListener(new LoggingListener<Bitmap>());
    return new GlideRequestCreator(context, requestBuilder, mapper, requestManager);
  }

  /**
   * Takes a raw RequestBuilder so it serves Drawable and GifDrawable builders alike; the builder
   * is changed in place and the returned one is not used, hence the CheckResult suppression.
   */
  @SuppressLint("CheckResult") public final void addLoggingListener(RequestBuilder requestBuilder) {
    requestBuilder.addListener(new LoggingListener());
  }

  /**
   * Debug logging shared by all request types; both callbacks return false so logging never stops
   * Glide from delivering the result or error to the target.
   */
  private static class LoggingListener<R> implements RequestListener<R> {

    @Override public boolean onLoadFailed(@Nullable GlideException e, Object model,
        com.bumptech.glide.request.target.Target<R> target, boolean isFirstResource) {
      // Locale.ROOT keeps the message format independent of the device locale, and the exception
      // is also passed along as a separate argument.
      Logger.debug("GlideImageLoader",
          String.format(Locale.ROOT, "onException(%s, %s, %s, %s)", e, model, target,
              isFirstResource), e);
      return false;
    }

    @Override public boolean onResourceReady(R resource, Object model,
        com.bumptech.glide.request.target.Target<R> target, DataSource dataSource,
        boolean isFirstResource) {
      Logger.debug("GlideImageLoader",
          String.format(Locale.ROOT, "onResourceReady(%s, %s, %s, %s)", resource, model, target,
              isFirstResource));
      return false;
    }
  }
}

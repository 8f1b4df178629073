/*
 * Adapts a Glide drawable request listener to an ImageLoaderListener, handing over the loaded
 * drawable on success and Glide's exception, which may be null, on failure.
 */
package com.elrefen.common.imageloader.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.elrefen.common.imageloader.ImageLoaderListener;

/**
 * Forwards the result of a drawable request to an {@link ImageLoaderListener}.
 */
public class DrawableRequestListener implements RequestListener<Drawable> {

  /**
   * Must be assigned before the request finishes, since both callbacks call it.
   */
  public ImageLoaderListener listener;

  @Override public boolean onLoadFailed(@Nullable GlideException e, Object model,
      com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
    listener.onFailure(e);
    return false;
  }

  @Override public boolean onResourceReady(Drawable resource, Object model,
      com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource,
      boolean isFirstResource) {
    listener.onSuccess(resource);
    // False leaves the target's own handling of the drawable in place.
    return false;
  }
}

/*
 * Adapts a Glide bitmap request listener to an ImageLoaderListener, signalling success without
 * passing on the bitmap and failure with Glide's exception.
 */
package com.elrefen.common.imageloader.glide;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.elrefen.common.imageloader.ImageLoaderListener;

/**
 * Forwards the result of a bitmap request to an {@link ImageLoaderListener}.
 */
public class BitmapRequestListener implements RequestListener<Bitmap> {

  /**
   * Must be set before the request completes, since both callbacks call it.
   */
  public ImageLoaderListener listener;

  @Override public boolean onLoadFailed(@Nullable GlideException e, Object model,
      com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
    listener.onFailure(e);
    // Returning false lets Glide still deliver the result or error to the target.
    return false;
  }

  @Override public boolean onResourceReady(Bitmap resource, Object model,
      com.bumptech.glide.request.target.Target<Bitmap> target, DataSource dataSource,
      boolean isFirstResource) {
    listener.onSuccess();
    return false;
  }
}

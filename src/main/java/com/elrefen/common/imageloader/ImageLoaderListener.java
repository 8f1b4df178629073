package com.elrefen.common.imageloader;

import android.graphics.drawable.Drawable;

/**
 * Told how an image load ends: onSuccess(resource) where the loader hands the drawable on.
 */
public interface ImageLoaderListener {
  void onSuccess();

  void onSuccess(Drawable resource);

  void onFailure(Exception e);
}

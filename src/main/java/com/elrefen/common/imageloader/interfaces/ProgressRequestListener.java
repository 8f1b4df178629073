package com.elrefen.common.imageloader.interfaces;

import android.graphics.drawable.Drawable;

import com.elrefen.common.imageloader.ImageLoaderListener;

/**
 * Follows a load that shows its progress (the GIF viewer): onProgress while it runs, onFinish once
 * it ends, whether it succeeded or failed.
 */
public interface ProgressRequestListener extends ImageLoaderListener {

  void onProgress(int progress);

  void onFinish();

  @Override default void onSuccess() {
    onFinish();
  }

  @Override default void onSuccess(Drawable resource) {
    onFinish();
  }

  @Override default void onFailure(Exception e) {
    onFinish();
  }
}

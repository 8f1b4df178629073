package com.elrefen.common.imageloader;

import android.graphics.drawable.Drawable;

/**
 * ImageLoaderListener whose callers override only what they need: a failure goes to onError, a
 * drawable handed on goes to onLoaded; the rest does nothing.
 */
public class ImageLoaderListenerAdapter implements ImageLoaderListener {
  @Override public void onSuccess() {
  }

  @Override public void onSuccess(Drawable resource) {
    onLoaded(resource);
  }

  @Override public void onFailure(Exception e) {
    onError(e);
  }

  public void onError(Exception e) {
  }

  public void onLoaded(Drawable resource) {
  }
}

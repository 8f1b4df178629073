/*
 * Passes image load success or failure to an AutoImageListener held only weakly, so a pending load
 * does not keep the listener reachable; once it is collected, both callbacks do nothing.
 */
package com.elrefen.messenger.ui.component.view;

import com.elrefen.common.imageloader.interfaces.Callback;

import java.lang.ref.WeakReference;

public class WeakImageLoaderCallback implements Callback {
  public WeakReference<AutoImageListener> listenerRef;

  public WeakImageLoaderCallback(AutoImageListener listener) {
    this.listenerRef = new WeakReference<>(listener);
  }

  @Override public void onFailure() {
    AutoImageListener listener = this.listenerRef.get();
    if (listener != null) {
      listener.onImageLoadFailed();
    }
  }

  @Override public void onSuccess() {
    AutoImageListener listener = this.listenerRef.get();
    if (listener != null) {
      listener.onImageLoaded();
    }
  }
}

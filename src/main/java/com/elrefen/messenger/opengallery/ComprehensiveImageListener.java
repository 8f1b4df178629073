package com.elrefen.messenger.opengallery;

import com.elrefen.common.imageloader.ImageLoaderListenerAdapter;
import com.elrefen.deferred.Deferred;

/**
 * Passes a failed image load on to the deferred the caller waits on, so the failure reaches the
 * promise instead of being lost in the loader.
 */
public class ComprehensiveImageListener extends ImageLoaderListenerAdapter {

  public final Deferred deferred;

  public ComprehensiveImageListener(Deferred deferred) {
    this.deferred = deferred;
  }

  @Override public void onError(Exception e) {
    if (deferred.isPending()) {
      deferred.reject(e);
    }
  }
}

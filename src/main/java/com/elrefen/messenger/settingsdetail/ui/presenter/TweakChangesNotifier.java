/*
 * Registers on the bus only while a listener is set, and removeListener unregisters it, so bus
 * registration and the listener field stay in step; each TweakChange posted meanwhile becomes one
 * onTweaksChanged call.
 */
package com.elrefen.messenger.settingsdetail.ui.presenter;

import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.storage.tweaks.domain.TweakChange;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/** Passes the tweak changes posted on the bus to one listener, while it is set. */
public class TweakChangesNotifier {

  public final BusQueue busQueue;
  public TweakChangesListener listener;

  @Inject
  public TweakChangesNotifier(BusQueue busQueue) {
    this.busQueue = busQueue;
  }

  public void setListener(TweakChangesListener listener) {
    // Registers only when going from no listener to one, so swapping one listener for another does
    // not register twice.
    if (this.listener == null) {
      busQueue.register(this);
    }
    this.listener = listener;
  }

  public void removeListener() {
    if (listener != null) {
      // Guarded by the null check, so a second removeListener, or one with no listener set, does
      // not unregister again.
      busQueue.unregister(this);
      listener = null;
    }
  }

  @Subscribe
  public void onTweakChanged(TweakChange<?> tweakChange) {
    if (listener != null) {
      listener.onTweaksChanged();
    }
  }
}

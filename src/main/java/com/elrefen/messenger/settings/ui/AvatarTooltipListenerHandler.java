package com.elrefen.messenger.settings.ui;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells the one registered listener (the main navigation) that the avatar tooltip was shown or
 * dismissed; setListener(null) unregisters it.
 */
@Singleton
public class AvatarTooltipListenerHandler {

  public interface AvatarTooltipListener {
    void onAvatarTooltipUpdated();
  }

  private AvatarTooltipListener listener;

  @Inject public AvatarTooltipListenerHandler() {
  }

  public void setListener(AvatarTooltipListener listener) {
    this.listener = listener;
  }

  public void notifyListeners() {
    if (listener != null) {
      listener.onAvatarTooltipUpdated();
    }
  }
}

package com.elrefen.messenger.settingsdetail.ui.presenter;

/** Told when a tweak changes, so a screen that shows the tweaks redraws them. */
public interface TweakChangesListener {

  void onTweaksChanged();
}

package com.elrefen.messenger.ui.component.view;

/**
 * Told when an AutoImageView's image has loaded or failed to (through WeakImageLoaderCallback).
 */
public interface AutoImageListener {

  void onImageLoaded();

  void onImageLoadFailed();
}

package com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar;

/**
 * Told when one of the chat bar's mode actions (camera, gallery, stickers) is tapped.
 */
public interface ModeActionCallback {

  void onCameraClick();

  void onGalleryClick();

  void onStickersClick();
}

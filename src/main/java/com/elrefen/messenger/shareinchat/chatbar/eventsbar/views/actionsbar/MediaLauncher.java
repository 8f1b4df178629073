package com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar;

/**
 * Opens the camera or the gallery to pick a photo to send (the chat screen does both).
 */
public interface MediaLauncher {

  void launchCamera();

  void launchGallery();
}

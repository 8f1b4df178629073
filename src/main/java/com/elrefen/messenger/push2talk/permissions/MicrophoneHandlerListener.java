package com.elrefen.messenger.push2talk.permissions;

/**
 * Told by MicrophoneHandler when the microphone may be used (the permission is held).
 */
public interface MicrophoneHandlerListener {

  void onPermissionGranted();
}

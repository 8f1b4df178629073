package com.elrefen.messenger.settings.ui.viewmodel;

/**
 * Where a new avatar image comes from: a photo just taken with the camera, or one picked from the
 * gallery.
 */
public enum AvatarSource {
  CAMERA,
  GALLERY
}

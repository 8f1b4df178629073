package com.elrefen.messenger.opencamera;

/**
 * Tells the user a permission is missing, with the given message, and how to grant it.
 */
public interface ShowPermissionsFeedbackAdapter {

  void showFeedbackDialog(int messageResId);
}

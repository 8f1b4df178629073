/*
 * Calls the password presenter makes on its screen: an error for each field and the send button's
 * enabled state.
 */
package com.elrefen.messenger.settingsdetail.ui.view;

public interface PasswordPreferenceView extends PreferenceView {
  void showCurrentPasswordError(String errorText);
  void showNewPasswordError(String errorText);
  void setSendButtonEnabled(boolean isEnabled);
}

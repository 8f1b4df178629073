/*
 * Calls the name presenter makes on its screen: an error text for each field, and the enabled
 * state of both inputs and the send button.
 */
package com.elrefen.messenger.settingsdetail.ui.view;

public interface NamePreferenceView extends PreferenceView {
  void showFirstNameError(String errorText);
  void showLastNameError(String errorText);
  void setFirstNameEnabled(boolean isEnabled);
  void setLastNameEnabled(boolean isEnabled);
  void setSendButtonEnabled(boolean isEnabled);
}

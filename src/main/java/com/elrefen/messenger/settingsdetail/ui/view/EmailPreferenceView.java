/*
 * Contract the email presenter uses to drive its screen. The int overloads take string resource
 * ids, and the String overloads take ready text.
 */
package com.elrefen.messenger.settingsdetail.ui.view;

public interface EmailPreferenceView extends PreferenceView {
  void setHeaderTitle(int title);
  void setSendButtonText(int sendTextRes);

  void setPasswordLayoutVisible(boolean isVisible);
  void showPasswordError(String errorText);
  void showPasswordError(int errorText);
  void setInfoVisible(boolean isVisible);
  void setEmailEnabled(boolean isEnabled);
  void setSendButtonEnabled(boolean isEnabled);
  void showEmailError(String errorText);
  void showEmailError(int errorText);
}

/*
 * Contract the presenter uses to drive the developer settings screen: toast messages, a loading
 * indicator and page refreshes.
 */
package com.elrefen.messenger.settingsdetail.ui.view;

public interface DeveloperSettingsView {
  void showMessage(Message message);

  void showLoading();

  void hideLoading();

  void refreshPage();

  enum Message {
    ERROR_GENERIC,
    VALID_ENDPOINT,
    VIDEO_REPORT_NOT_SUPPORTED,
    RESET,
    COPY_TO_CLIPBOARD,
    INVALID_URL
  }
}

/*
 * Callbacks a presenter uses to drive the notification screen. They cover loading, a conversation
 * response, general, retryable and fatal errors, a list of notifications, a plain message, and
 * switching between the list and a cleared answer.
 */
package com.elrefen.assistant.ui.notification;

import com.elrefen.assistant.data.model.AssistantConversationResponse;
import com.elrefen.assistant.data.model.AssistantNotification;
import com.elrefen.assistant.data.model.exceptions.AssistantError;

import java.util.List;

public interface AssistantNotificationView {
  void showLoading();

  void hideLoading();

  void showConversationResponse(AssistantConversationResponse response);

  void showError(Throwable throwable);

  void showRetryableError(AssistantError error);

  void showFatalError(AssistantError error);

  void showNotifications(List<AssistantNotification> notification);

  void showMessage(String message);

  void showNotificationsList();

  void hideNotificationsAndClearAnswer();
}

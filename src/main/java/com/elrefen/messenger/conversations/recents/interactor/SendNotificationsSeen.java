/*
 * Single-action contract; ConversationsModule binds it to SendNotificationsSeenInteractor, whose
 * execute hands itself to an Executor.
 */
package com.elrefen.messenger.conversations.recents.interactor;

public interface SendNotificationsSeen {

  void execute();
}

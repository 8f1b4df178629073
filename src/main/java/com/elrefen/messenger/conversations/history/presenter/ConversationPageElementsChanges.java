/*
 * A change set that reports whether it needs a reload, and applies itself.
 */
package com.elrefen.messenger.conversations.history.presenter;

public interface ConversationPageElementsChanges {
  boolean requiresReload();

  void apply();
}

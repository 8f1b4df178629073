package com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.model;

/**
 * Told by an actions-bar item's command right before it acts (see ActionsBarCommandFactory).
 */
public interface ActionsBarCallback {

  void onActionClicked();
}

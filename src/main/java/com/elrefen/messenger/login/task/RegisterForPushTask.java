/*
 * Task used for both login and session renewal that calls subscribe on the authenticated-push use
 * case each time it executes, with shouldExecute fixed to true.
 */
package com.elrefen.messenger.login.task;

import com.elrefen.messenger.notifications.fcm.domain.SubscribeToAuthenticatedPush;

import javax.inject.Inject;

public class RegisterForPushTask implements LoginTask, RenewSessionTask {

  public final SubscribeToAuthenticatedPush subscribeToAuthenticatedPush;

  @Inject
  public RegisterForPushTask(SubscribeToAuthenticatedPush subscribeToAuthenticatedPush) {
    this.subscribeToAuthenticatedPush = subscribeToAuthenticatedPush;
  }

  @Override public void execute() {
    subscribeToAuthenticatedPush.subscribe();
  }

  @Override public boolean shouldExecute() {
    return true;
  }
}

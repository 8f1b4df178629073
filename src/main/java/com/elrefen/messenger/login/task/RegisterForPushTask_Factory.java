/*
 * Dagger factory that builds a new RegisterForPushTask on each get() call, wrapping the
 * SubscribeToAuthenticatedPush instance its provider returns at that moment.
 */
package com.elrefen.messenger.login.task;

import com.elrefen.messenger.notifications.fcm.domain.SubscribeToAuthenticatedPush;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterForPushTask_Factory implements Factory<RegisterForPushTask> {
  public final Provider<SubscribeToAuthenticatedPush> subscribeToAuthenticatedPushProvider;

  public RegisterForPushTask_Factory(
      Provider<SubscribeToAuthenticatedPush> subscribeToAuthenticatedPushProvider) {
    this.subscribeToAuthenticatedPushProvider = subscribeToAuthenticatedPushProvider;
  }

  @Override
  public RegisterForPushTask get() {
    // The provider is resolved on each call, so the factory holds no task instance itself.
    return new RegisterForPushTask(subscribeToAuthenticatedPushProvider.get());
  }
}

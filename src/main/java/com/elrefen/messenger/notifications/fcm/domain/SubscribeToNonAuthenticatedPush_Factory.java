/*
 * Creates a SubscribeToNonAuthenticatedPush whose only dependency is a
 * NonAuthenticatedPushSubscribeTaskScheduler taken from its provider.
 */
package com.elrefen.messenger.notifications.fcm.domain;

import com.elrefen.messenger.notifications.fcm.network.NonAuthenticatedPushSubscribeTaskScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeToNonAuthenticatedPush_Factory implements Factory<SubscribeToNonAuthenticatedPush> {
  public final Provider<NonAuthenticatedPushSubscribeTaskScheduler> nonAuthenticatedPushSubscribeTaskSchedulerProvider;

  public SubscribeToNonAuthenticatedPush_Factory(Provider<NonAuthenticatedPushSubscribeTaskScheduler> nonAuthenticatedPushSubscribeTaskSchedulerProvider) {
    this.nonAuthenticatedPushSubscribeTaskSchedulerProvider = nonAuthenticatedPushSubscribeTaskSchedulerProvider;
  }

  @Override
  public SubscribeToNonAuthenticatedPush get() {
    // The scheduler is fetched on every call, so whether instances share it depends on the
    // provider's scope.
    return new SubscribeToNonAuthenticatedPush(nonAuthenticatedPushSubscribeTaskSchedulerProvider.get());
  }
}

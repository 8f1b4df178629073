/*
 * Produces an UnsubscribeFromPush on each get call, giving it a JobDispatcher and a PushBL pulled
 * from their providers at that moment.
 */
package com.elrefen.messenger.notifications.fcm.domain;

import com.elrefen.commons.concurrent.JobDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnsubscribeFromPush_Factory implements Factory<UnsubscribeFromPush> {
  public final Provider<JobDispatcher> jobDispatcherProvider;

  public final Provider<PushBL> pushBLProvider;

  public UnsubscribeFromPush_Factory(Provider<JobDispatcher> jobDispatcherProvider, Provider<PushBL> pushBLProvider) {
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.pushBLProvider = pushBLProvider;
  }

  @Override
  public UnsubscribeFromPush get() {
    return new UnsubscribeFromPush(jobDispatcherProvider.get(), pushBLProvider.get());
  }
}

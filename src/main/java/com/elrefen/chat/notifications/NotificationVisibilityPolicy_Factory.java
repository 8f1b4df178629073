/*
 * Creates a NotificationVisibilityPolicy bound to the TimeProvider from the injected provider.
 * Each get() returns a new policy that starts with the one-day default window.
 */
package com.elrefen.chat.notifications;

import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationVisibilityPolicy_Factory implements Factory<NotificationVisibilityPolicy> {
  public final Provider<TimeProvider> timeProvider;

  public NotificationVisibilityPolicy_Factory(Provider<TimeProvider> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public NotificationVisibilityPolicy get() {
    return new NotificationVisibilityPolicy(timeProvider.get());
  }
}

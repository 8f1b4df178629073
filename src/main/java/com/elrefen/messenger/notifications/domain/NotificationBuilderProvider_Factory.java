/*
 * Dagger factory that builds a new NotificationBuilderProvider on each get() call, from the
 * Android Context its provider yields.
 */
package com.elrefen.messenger.notifications.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationBuilderProvider_Factory implements
    Factory<NotificationBuilderProvider> {
  public final Provider<Context> contextProvider;

  public NotificationBuilderProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationBuilderProvider get() {
    // The Context is fetched per call, not cached here.
    return new NotificationBuilderProvider(contextProvider.get());
  }
}

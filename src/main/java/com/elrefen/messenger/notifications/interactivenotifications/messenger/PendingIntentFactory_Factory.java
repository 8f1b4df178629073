/*
 * Dagger Factory that makes a new PendingIntentFactory on each get call, taking the Context from
 * the provider at that time. The constructor expects the application-qualified Context.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingIntentFactory_Factory implements Factory<PendingIntentFactory> {
  public final Provider<Context> contextProvider;

  public PendingIntentFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PendingIntentFactory get() {
    return new PendingIntentFactory(contextProvider.get());
  }
}

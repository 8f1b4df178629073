/*
 * Dagger factory for AssistantDateTimeUtils; get() pairs the Context and TimeProvider from the two
 * providers in a new instance.
 */
package com.elrefen.messenger.assistant.utils;

import android.content.Context;

import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantDateTimeUtils_Factory implements Factory<AssistantDateTimeUtils> {
  public final Provider<Context> contextProvider;

  public final Provider<TimeProvider> timeProviderProvider;

  public AssistantDateTimeUtils_Factory(
      Provider<Context> contextProvider,
      Provider<TimeProvider> timeProviderProvider) {
    this.contextProvider = contextProvider;
    this.timeProviderProvider = timeProviderProvider;
  }

  @Override
  public AssistantDateTimeUtils get() {
    // Every call creates a separate instance, so each one has its own lazily built date symbols
    // cache.
    return new AssistantDateTimeUtils(contextProvider.get(), timeProviderProvider.get());
  }
}

/*
 * Dagger factory that makes a new HiddenParticipantFactory per get() call from the provided
 * context.
 */
package com.elrefen.messenger.participants;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HiddenParticipantFactory_Factory implements Factory<HiddenParticipantFactory> {
  public final Provider<Context> contextProvider;

  public HiddenParticipantFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HiddenParticipantFactory get() {
    // The context provider is read on every call, not held as a resolved value.
    return new HiddenParticipantFactory(contextProvider.get());
  }
}

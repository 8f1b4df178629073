/*
 * Dagger factory that creates a new ExternalUriProcessor on each get(), passing it the Android
 * Context taken from its provider at that moment.
 */
package com.elrefen.messenger.datamodel.uris;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalUriProcessor_Factory implements Factory<ExternalUriProcessor> {
  public final Provider<Context> contextProvider;

  public ExternalUriProcessor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExternalUriProcessor get() {
    return new ExternalUriProcessor(contextProvider.get());
  }
}

/*
 * Creates a new MvnoCommIntentFactory on each get(), fetching its Context from the provider at
 * that moment, so each instance holds whatever context the provider returns then.
 */
package com.elrefen.messenger.mvno.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvnoCommIntentFactory_Factory implements Factory<MvnoCommIntentFactory> {
  public final Provider<Context> contextProvider;

  public MvnoCommIntentFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MvnoCommIntentFactory get() {
    return new MvnoCommIntentFactory(contextProvider.get());
  }
}

/*
 * Builds a new TitleCalculator each time get is called, passing it the Context the provider
 * returns at that moment.
 */
package com.elrefen.messenger.contactphonebook.view.renderer.calculator;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TitleCalculator_Factory implements Factory<TitleCalculator> {
  public Provider<Context> contextProvider;

  public TitleCalculator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TitleCalculator get() {
    // No instance is cached, so callers that need one shared calculator must keep the result
    // themselves.
    return new TitleCalculator(contextProvider.get());
  }
}

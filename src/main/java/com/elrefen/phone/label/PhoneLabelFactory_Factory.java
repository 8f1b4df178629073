/*
 * Dagger factory that builds a new PhoneLabelFactory on each get(), taking the Context from its
 * provider at that moment.
 */
package com.elrefen.phone.label;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneLabelFactory_Factory implements Factory<PhoneLabelFactory> {

  public final Provider<Context> contextProvider;

  public PhoneLabelFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneLabelFactory get() {
    return new PhoneLabelFactory(contextProvider.get()
    );
  }
}

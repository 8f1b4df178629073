/*
 * A Dagger factory that builds a new CountryCodeAdapter on every get(). Both public provider
 * fields must be assigned before get() is called.
 */
package com.elrefen.messenger.verifyphone.view.countrypicker;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryCodeAdapter_Factory implements Factory<CountryCodeAdapter> {
  public Provider<Context> contextProvider;
  public Provider<CountryCodeRendererBuilder> builderProvider;

  @Override
  public CountryCodeAdapter get() {
    return new CountryCodeAdapter(contextProvider.get(), builderProvider.get());
  }

}

/*
 * Creates a new CountryCodeRendererBuilder on each get(), wrapping the renderer from
 * rendererProvider, which must be assigned first.
 */
package com.elrefen.messenger.verifyphone.view.countrypicker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryCodeRendererBuilder_Factory implements Factory<CountryCodeRendererBuilder> {
  public Provider<CountryCodeRenderer> rendererProvider;

  @Override
  public CountryCodeRendererBuilder get() {
    return new CountryCodeRendererBuilder(rendererProvider.get());
  }

}

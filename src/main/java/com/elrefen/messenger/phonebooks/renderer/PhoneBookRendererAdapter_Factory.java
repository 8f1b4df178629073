/*
 * Builds a PhoneBookRendererAdapter from a ResourceProvider and a PhoneBookRendererBuilder. get()
 * reads both providers from public fields, which must be assigned before it is called, since no
 * constructor sets them.
 */
package com.elrefen.messenger.phonebooks.renderer;

import com.elrefen.core.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBookRendererAdapter_Factory
    implements Factory<PhoneBookRendererAdapter> {
  public Provider<ResourceProvider> resourceProviderProvider;

  public Provider<PhoneBookRendererBuilder> rendererBuilderProvider;

  @Override
  public PhoneBookRendererAdapter get() {
    return new PhoneBookRendererAdapter(
        resourceProviderProvider.get(), rendererBuilderProvider.get());
  }

  /**
   * The builder arrives as an Object and is cast, so passing any other type throws a
   * ClassCastException.
   */
  public static PhoneBookRendererAdapter newPhoneBookRendererAdapter(
      ResourceProvider resourceProvider, Object phoneBookRendererBuilder) {
    return new PhoneBookRendererAdapter(
        resourceProvider, (PhoneBookRendererBuilder) phoneBookRendererBuilder);
  }
}

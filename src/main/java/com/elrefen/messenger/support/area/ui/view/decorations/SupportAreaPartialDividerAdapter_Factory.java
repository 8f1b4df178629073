/*
 * Creates a new SupportAreaPartialDividerAdapter on each get, using the ResourceProvider from
 * resourceProviderProvider, which must be assigned first.
 */
package com.elrefen.messenger.support.area.ui.view.decorations;

import com.elrefen.core.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportAreaPartialDividerAdapter_Factory
    implements Factory<SupportAreaPartialDividerAdapter> {
  public Provider<ResourceProvider> resourceProviderProvider;

  @Override
  public SupportAreaPartialDividerAdapter get () {
    return new SupportAreaPartialDividerAdapter(resourceProviderProvider.get());
  }
}

/*
 * Supplies ResourceProviderForBaseActivity by giving CommonsActivityModule the adapter from its
 * provider and rejecting a null result.
 */
package com.elrefen.core.adapter.commons;

import com.elrefen.commons.ui.adapter.ResourceProviderForBaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonsActivityModule_ProvideResourceProviderForBaseActivityFactory implements Factory<ResourceProviderForBaseActivity> {
  public CommonsActivityModule module;

  public Provider<ResourceProviderForBaseActivityAdapter> adapterProvider;

  @Override
  public ResourceProviderForBaseActivity get() {
    // The module call and the null check are inlined here, and both public fields must be assigned
    // before the call.
    return Preconditions.checkNotNull(module.provideResourceProviderForBaseActivity(adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

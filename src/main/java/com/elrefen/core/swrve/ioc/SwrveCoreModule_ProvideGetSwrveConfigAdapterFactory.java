/*
 * Resolves get() by calling the module's provideGetSwrveConfigAdapter with a freshly provided
 * adapter and returning its result as GetSwrveConfig.
 */
package com.elrefen.core.swrve.ioc;

import com.elrefen.core.adapter.swrve.GetSwrveConfigAdapter;
import com.elrefen.messenger.swrve.adapter.GetSwrveConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwrveCoreModule_ProvideGetSwrveConfigAdapterFactory
    implements Factory<GetSwrveConfig> {
  public  SwrveCoreModule  module;

  public  Provider<GetSwrveConfigAdapter>  adapterProvider;

  @Override public GetSwrveConfig get() {
    GetSwrveConfig provided = module.provideGetSwrveConfigAdapter(adapterProvider.get());
    // A null result from the module throws NullPointerException with this message instead of being
    // returned.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}

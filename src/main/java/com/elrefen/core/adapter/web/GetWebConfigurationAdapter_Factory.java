/*
 * Creates a new GetWebConfigurationAdapter on each get() call and hands it the session-config use
 * case from the provider given at construction. The provider is consulted on every call, so it
 * controls whether that use case is shared.
 */
package com.elrefen.core.adapter.web;

import com.elrefen.messenger.config.usecase.GetMVNOSessionConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWebConfigurationAdapter_Factory implements Factory<GetWebConfigurationAdapter> {
  public final Provider<GetMVNOSessionConfig> mvnoSessionConfigProvider;

  public GetWebConfigurationAdapter_Factory(Provider<GetMVNOSessionConfig> mvnoSessionConfigProvider) { 
    this.mvnoSessionConfigProvider = mvnoSessionConfigProvider;
  }

  @Override
  public GetWebConfigurationAdapter get() {
    return new GetWebConfigurationAdapter(mvnoSessionConfigProvider.get());
  }
}

/*
 * Creates a new GetObHniCodesFromConfigAdapter on each get() call, passing its constructor the
 * GetMVNOSessionConfig use case resolved from the injected provider.
 */
package com.elrefen.core.adapter.support.connectivitydiagnostics;

import com.elrefen.messenger.config.usecase.GetMVNOSessionConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetObHniCodesFromConfigAdapter_Factory implements Factory<GetObHniCodesFromConfigAdapter> {
  public final Provider<GetMVNOSessionConfig> mvnoSessionConfigProvider;

  public GetObHniCodesFromConfigAdapter_Factory(
      Provider<GetMVNOSessionConfig> mvnoSessionConfigProvider) {
    this.mvnoSessionConfigProvider = mvnoSessionConfigProvider;
  }

  @Override
  public GetObHniCodesFromConfigAdapter get() {
    // The provider is resolved per call rather than held as an instance.
    return new GetObHniCodesFromConfigAdapter(mvnoSessionConfigProvider.get());
  }
}

/*
 * Provides GetObHniCodesFromConfig by passing a GetObHniCodesFromConfigAdapter from
 * adapterProvider to the module's provideGetCarrierCodesAdapter method. The method and helper
 * speak of carrier codes, but the type they produce is GetObHniCodesFromConfig.
 */
package com.elrefen.core.adapter.support.connectivitydiagnostics;

import com.elrefen.connectivitydiagnostics.adapter.GetObHniCodesFromConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectivityDiagnosticsCoreModule_ProvideGetCarrierCodesAdapterFactory implements Factory<GetObHniCodesFromConfig> {
  public final ConnectivityDiagnosticsCoreModule module;

  public final Provider<GetObHniCodesFromConfigAdapter> adapterProvider;

  public ConnectivityDiagnosticsCoreModule_ProvideGetCarrierCodesAdapterFactory(
      ConnectivityDiagnosticsCoreModule module,
      Provider<GetObHniCodesFromConfigAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public GetObHniCodesFromConfig get() {
    // The adapter is resolved per call, then passed to the static helper.
    return provideGetCarrierCodes(module, adapterProvider.get());
  }

  public static GetObHniCodesFromConfig provideGetCarrierCodes(
      ConnectivityDiagnosticsCoreModule instance, GetObHniCodesFromConfigAdapter adapter) {
    // The module result is checked before it is returned; null throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideGetCarrierCodesAdapter(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

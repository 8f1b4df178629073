/*
 * Binds the GetAppBrandName interface to the result of the module's provideGetAppBrandNameAdapter
 * method, supplied with a GetAppBrandNameAdapter from adapterProvider. get() resolves the adapter
 * and delegates to the static helper, which lets the module call run with an instance that is
 * already built.
 */
package com.elrefen.core.adapter.support.connectivitydiagnostics;

import com.elrefen.connectivitydiagnostics.adapter.GetAppBrandName;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectivityDiagnosticsCoreModule_ProvideGetAppBrandNameAdapterFactory implements Factory<GetAppBrandName> {
  public final ConnectivityDiagnosticsCoreModule module;

  public final Provider<GetAppBrandNameAdapter> adapterProvider;

  public ConnectivityDiagnosticsCoreModule_ProvideGetAppBrandNameAdapterFactory(
      ConnectivityDiagnosticsCoreModule module, Provider<GetAppBrandNameAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public GetAppBrandName get() {
    // A new adapter lookup happens on every call.
    return provideGetAppBrandName(module, adapterProvider.get());
  }

  public static GetAppBrandName provideGetAppBrandName(ConnectivityDiagnosticsCoreModule instance,
      GetAppBrandNameAdapter adapter) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGetAppBrandNameAdapter(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

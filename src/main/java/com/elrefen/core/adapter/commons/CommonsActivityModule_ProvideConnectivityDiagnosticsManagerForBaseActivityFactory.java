/*
 * Supplies the ConnectivityDiagnosticsManagerForBaseActivity binding. get() fetches the adapter
 * from its provider and forwards it, with the stored CommonsActivityModule, to the static method.
 * The module builds the interface there, and a null result is rejected.
 */
package com.elrefen.core.adapter.commons;

import com.elrefen.commons.ui.adapter.ConnectivityDiagnosticsManagerForBaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonsActivityModule_ProvideConnectivityDiagnosticsManagerForBaseActivityFactory implements Factory<ConnectivityDiagnosticsManagerForBaseActivity> {
  public CommonsActivityModule module;

  public Provider<ConnectivityDiagnosticsManagerForBaseActivityAdapter> adapterProvider;

  @Override
  public ConnectivityDiagnosticsManagerForBaseActivity get() {
    // The module and the provider must both be assigned before this runs; the adapter is resolved
    // again each time.
    return provideConnectivityDiagnosticsManagerForBaseActivity(module, adapterProvider.get());
  }

  /**
   * Throws NullPointerException with the fixed message when the module returns null; otherwise it
   * passes the value through.
   */
  public static ConnectivityDiagnosticsManagerForBaseActivity provideConnectivityDiagnosticsManagerForBaseActivity(CommonsActivityModule instance, ConnectivityDiagnosticsManagerForBaseActivityAdapter adapter) {
    return Preconditions.checkNotNull(instance.provideConnectivityDiagnosticsManagerForBaseActivity(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

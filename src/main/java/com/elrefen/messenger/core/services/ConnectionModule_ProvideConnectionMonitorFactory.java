/*
 * Dagger Factory that provides the ConnectionMonitor binding by passing an
 * AndroidConnectionMonitor from its provider through ConnectionModule.provideConnectionMonitor.
 * The static proxy lets the same call be made without a Factory instance.
 */
package com.elrefen.messenger.core.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectionModule_ProvideConnectionMonitorFactory implements Factory<ConnectionMonitor> {
  public final ConnectionModule module;

  public final Provider<AndroidConnectionMonitor> monitorProvider;

  public ConnectionModule_ProvideConnectionMonitorFactory(ConnectionModule module, Provider<AndroidConnectionMonitor> monitorProvider) {
    this.module = module;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public ConnectionMonitor get() {
    return proxyProvideConnectionMonitor(module, monitorProvider.get());
  }

  public static ConnectionMonitor proxyProvideConnectionMonitor(ConnectionModule instance, AndroidConnectionMonitor monitor) {
    ConnectionMonitor provided = instance.provideConnectionMonitor(monitor);
    // A null from the module fails here with a NullPointerException carrying this message, rather
    // than later at the injection site.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}

/*
 * Builds a ConnectivityDiagnosticsRepository for Dagger from a storage provider. The provider is
 * kept at construction but is only asked for storage when get() runs.
 */
package com.elrefen.connectivitydiagnostics.data;

import com.elrefen.connectivitydiagnostics.data.storage.ConnectivityDiagnosticsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityDiagnosticsRepository_Factory implements Factory<ConnectivityDiagnosticsRepository> {
  public final Provider<ConnectivityDiagnosticsStorage> storageProvider;

  public ConnectivityDiagnosticsRepository_Factory(
          Provider<ConnectivityDiagnosticsStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public ConnectivityDiagnosticsRepository get() {
    // Each call creates a new repository. Whether repeated calls share one storage object depends
    // on how the storage provider is bound.
    return new ConnectivityDiagnosticsRepository(
            storageProvider.get());
  }
}

/*
 * Creates ConnectivityDiagnosticsStorage instances backed by a KeyValueStorage. The
 * KeyValueStorage is pulled from the injected provider each time get() is called.
 */
package com.elrefen.connectivitydiagnostics.data.storage;

import com.elrefen.commons.util.persistence.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityDiagnosticsStorage_Factory implements Factory<ConnectivityDiagnosticsStorage> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public ConnectivityDiagnosticsStorage_Factory(Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public ConnectivityDiagnosticsStorage get() {
    // A new storage wrapper is made on every call, so get() alone gives no single shared instance.
    return new ConnectivityDiagnosticsStorage(keyValueStorageProvider.get());
  }
}

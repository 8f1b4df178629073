/*
 * Creates a CommsHubConfigRepository on each get call from the one injected storage provider. The
 * provider is kept and queried on every call, so whether repositories share storage depends on
 * what it returns.
 */
package com.elrefen.commshub.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommsHubConfigRepository_Factory implements Factory<CommsHubConfigRepository> {
  public final Provider<CommsHubConfigKeyValueStorage> commsHubConfigKeyValueStorageProvider;

  public CommsHubConfigRepository_Factory(Provider<CommsHubConfigKeyValueStorage> commsHubConfigKeyValueStorageProvider) {  
    this.commsHubConfigKeyValueStorageProvider = commsHubConfigKeyValueStorageProvider;
  }

  @Override
  public CommsHubConfigRepository get() {  
    return new CommsHubConfigRepository(commsHubConfigKeyValueStorageProvider.get());
  }
}

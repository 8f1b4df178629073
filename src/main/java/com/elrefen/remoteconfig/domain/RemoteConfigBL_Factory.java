/*
 * Dagger factory that builds a RemoteConfigBL on top of a RemoteConfigRepository, asking the
 * constructor-supplied provider for the repository on each get call.
 */
package com.elrefen.remoteconfig.domain;

import com.elrefen.remoteconfig.data.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigBL_Factory implements Factory<RemoteConfigBL> {
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public RemoteConfigBL_Factory(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public RemoteConfigBL get() {
    // Each call builds a new RemoteConfigBL; whether the repository is shared depends on the
    // provider passed in.
    return new RemoteConfigBL(remoteConfigRepositoryProvider.get());
  }
}

/*
 * Dagger factory that builds a GetRemoteConfig around the RemoteConfigBL taken from its provider
 * field.
 */
package com.elrefen.remoteconfig.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRemoteConfig_Factory implements Factory<GetRemoteConfig> {
  /**
   * Has no constructor, so this must be assigned before get runs.
   */
  public Provider<RemoteConfigBL> remoteConfigBLProvider;

  @Override
  public GetRemoteConfig get() {
    return new GetRemoteConfig(remoteConfigBLProvider.get());
  }
}

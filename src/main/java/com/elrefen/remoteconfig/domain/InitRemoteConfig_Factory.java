/*
 * Dagger factory that builds an InitRemoteConfig around the RemoteConfigBL taken from its provider
 * field.
 */
package com.elrefen.remoteconfig.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitRemoteConfig_Factory implements Factory<InitRemoteConfig> {
  /**
   * Has no constructor, so this must be assigned before get runs.
   */
  public Provider<RemoteConfigBL> remoteConfigBLProvider;

  @Override
  public InitRemoteConfig get() {
    return new InitRemoteConfig(remoteConfigBLProvider.get());
  }
}

/*
 * Passes session lock configuration straight through to the shared-preferences storage it gets by
 * injection. saveConfig writes a config and loadConfig reads it back, with no caching or checks in
 * between.
 */
package com.elrefen.secure.domain;

import com.elrefen.secure.storage.SharePreferencesSecureSessionLockConfigStorage;

import javax.inject.Inject;

public class SecureSessionLockConfigRepository {

  public final SharePreferencesSecureSessionLockConfigStorage storage;

  @Inject
  public SecureSessionLockConfigRepository(SharePreferencesSecureSessionLockConfigStorage storage) {
    this.storage = storage;
  }

  /**
   * Uses the fully qualified model type because this package also declares a class named
   * SecureSessionLockConfig.
   */
  public void saveConfig(com.elrefen.secure.domain.model.SecureSessionLockConfig config) {
    this.storage.save(config);
  }

  public com.elrefen.secure.domain.model.SecureSessionLockConfig loadConfig() {
    return this.storage.load();
  }
}

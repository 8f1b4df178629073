/*
 * Stores an NFEConfig's enabled flag, threshold and label under three account-dependent keys and
 * reads them back with defaults. clearConfig removes the same three keys, so the next loadConfig
 * returns the defaults. All three methods synchronize on the instance.
 */
package com.elrefen.messenger.config.storage;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.config.domain.NFEConfig;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import javax.inject.Inject;

public class SharedPreferencesNFEConfigStorage {

  public final KeyValueStorage storage;

  /**
   * Only the storage argument is kept; the deferred factory and dispatcher are not stored.
   */
  @Inject public SharedPreferencesNFEConfigStorage(DeferredFactory deferredFactory,
      JobDispatcher dispatcher, @AccountDependant KeyValueStorage storage) {
    this.storage = storage;
  }

  public synchronized void saveConfig(NFEConfig config) {
    storage.putBoolean(SharedPreferenceConstantsKt.isNewUser, config.isEnabled());
    storage.putInt(SharedPreferenceConstantsKt.hoursBetweenNfe, config.getThreshold());
    storage.putString(SharedPreferenceConstantsKt.userIdNfe, config.getLabel());
  }

  /**
   * Defaults are false when enabled is missing, NFEConfig.defaultThreshold when the threshold is
   * missing, and "" when getString gives null for the label.
   */
  public synchronized NFEConfig loadConfig() {
    NFEConfig config = new NFEConfig();
    config.setEnabled(storage.getBoolean(SharedPreferenceConstantsKt.isNewUser, false));
    config.setThreshold(storage.getInt(SharedPreferenceConstantsKt.hoursBetweenNfe,
        NFEConfig.defaultThreshold));
    String label = storage.getString(SharedPreferenceConstantsKt.userIdNfe);
    if (label == null) label = "";
    config.setLabel(label);
    return config;
  }

  public synchronized void clearConfig() {
    storage.remove(SharedPreferenceConstantsKt.isNewUser);
    storage.remove(SharedPreferenceConstantsKt.hoursBetweenNfe);
    storage.remove(SharedPreferenceConstantsKt.userIdNfe);
  }
}

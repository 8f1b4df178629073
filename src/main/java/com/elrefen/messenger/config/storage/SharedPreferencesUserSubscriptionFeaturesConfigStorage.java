/*
 * Stores the two boolean flags of a user-subscription features config and reads them back,
 * treating a flag never written as false. Each flag goes through its own put call on the key-value
 * storage, with no shared editor and no synchronization.
 */
package com.elrefen.messenger.config.storage;

import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.messenger.config.domain.UserSubscriptionFeaturesConfig;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import javax.inject.Inject;

public class SharedPreferencesUserSubscriptionFeaturesConfigStorage {

  public final KeyValueStorage storage;

  @Inject
  public SharedPreferencesUserSubscriptionFeaturesConfigStorage(
      @AccountDependant final KeyValueStorage storage) {
    this.storage = storage;
  }

  public void saveConfig(final UserSubscriptionFeaturesConfig config) {
    storage.putBoolean(
        SharedPreferenceConstantsKt.userSubscriptionFeatureConfigEnabled,
        config.isEnabled());
    storage.putBoolean(
        SharedPreferenceConstantsKt.userSubscriptionPriority,
        config.isPriority());
  }

  /**
   * With nothing saved, this yields a config with both flags false; the arguments go in
   * enabled-then-priority order.
   */
  public UserSubscriptionFeaturesConfig loadConfig() {
    return new UserSubscriptionFeaturesConfig(
        storage.getBoolean(
            SharedPreferenceConstantsKt.userSubscriptionFeatureConfigEnabled, false),
        storage.getBoolean(
            SharedPreferenceConstantsKt.userSubscriptionPriority, false));
  }
}

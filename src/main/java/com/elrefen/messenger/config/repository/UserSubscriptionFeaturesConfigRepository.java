/*
 * Thin repository over one shared-preferences storage for the subscription features config: saves
 * go straight to it and every read loads from it, with no in-memory tier in between.
 */
package com.elrefen.messenger.config.repository;

import com.elrefen.messenger.config.domain.UserSubscriptionFeaturesConfig;
import com.elrefen.messenger.config.storage.SharedPreferencesUserSubscriptionFeaturesConfigStorage;

import javax.inject.Inject;

public class UserSubscriptionFeaturesConfigRepository {

  public final SharedPreferencesUserSubscriptionFeaturesConfigStorage sharedPreferencesStorage;

  @Inject
  public UserSubscriptionFeaturesConfigRepository(
      SharedPreferencesUserSubscriptionFeaturesConfigStorage sharedPreferencesStorage) {
    this.sharedPreferencesStorage = sharedPreferencesStorage;
  }

  public void saveConfig(UserSubscriptionFeaturesConfig config) {
    sharedPreferencesStorage.saveConfig(config);
  }

  /**
   * No caching: each call runs the storage's loadConfig again and returns whatever it produces.
   */
  public UserSubscriptionFeaturesConfig getConfig() {
    return sharedPreferencesStorage.loadConfig();
  }
}

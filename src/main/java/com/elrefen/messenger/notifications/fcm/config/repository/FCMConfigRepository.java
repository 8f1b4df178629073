/*
 * Singleton front over SharedPreferencesFCMConfigStorage. Each method passes straight through to
 * the storage, and the repository holds no state beyond that one reference.
 */
package com.elrefen.messenger.notifications.fcm.config.repository;

import com.elrefen.messenger.notifications.fcm.config.domain.FCMConfig;
import com.elrefen.messenger.notifications.fcm.config.storage.SharedPreferencesFCMConfigStorage;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The push (FCM) registration state of the signed-in account, kept in its storage.
 */
@Singleton public class FCMConfigRepository {

  public final SharedPreferencesFCMConfigStorage storage;

  @Inject public FCMConfigRepository(SharedPreferencesFCMConfigStorage storage) {
    this.storage = storage;
  }

  public void saveConfig(FCMConfig config) {
    storage.save(config);
  }

  /**
   * Returns whatever the storage loads, with no caching here. A saveConfig followed by getConfig
   * reads back through the storage.
   */
  public FCMConfig getConfig() {
    return storage.load();
  }

  public void clear() {
    storage.clear();
  }
}

/*
 * Dagger factory that creates a new SharePreferencesAssistantRtNotificationStorage on each get(),
 * passing the key-value storage taken from the provider at that moment, so each instance wraps
 * whatever storage the provider returns then.
 */
package com.elrefen.messenger.assistant.notification;

import com.elrefen.commons.util.persistence.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePreferencesAssistantRtNotificationStorage_Factory
    implements Factory<SharePreferencesAssistantRtNotificationStorage> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public SharePreferencesAssistantRtNotificationStorage_Factory(
      Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public SharePreferencesAssistantRtNotificationStorage get() {
    return new SharePreferencesAssistantRtNotificationStorage(keyValueStorageProvider.get());
  }
}

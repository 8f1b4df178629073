/*
 * Dagger factory that builds a new SupportChatSessionConfigStorage on each get() call over the
 * KeyValueStorage its provider returns. Whether that KeyValueStorage is shared between instances
 * depends on the provider's scope.
 */
package com.elrefen.support.chat.config.data;

import com.elrefen.commons.util.persistence.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportChatSessionConfigStorage_Factory implements Factory<SupportChatSessionConfigStorage> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public SupportChatSessionConfigStorage_Factory(Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public SupportChatSessionConfigStorage get() {    return new SupportChatSessionConfigStorage(keyValueStorageProvider.get());  }
}

/*
 * Dagger factory that constructs a new SupportChatSessionConfigRepository on each get() call,
 * wrapping the SupportChatSessionConfigStorage its provider yields; the provider's scope decides
 * whether that storage is shared.
 */
package com.elrefen.support.chat.config.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportChatSessionConfigRepository_Factory implements Factory<SupportChatSessionConfigRepository> {
  public final Provider<SupportChatSessionConfigStorage> storageProvider;

  public SupportChatSessionConfigRepository_Factory(Provider<SupportChatSessionConfigStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public SupportChatSessionConfigRepository get() {    return new SupportChatSessionConfigRepository(storageProvider.get());  }
}

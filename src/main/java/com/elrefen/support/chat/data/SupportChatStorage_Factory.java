/*
 * Returns a fresh SupportChatStorage on every get() call; it needs no inputs, so the single static
 * INSTANCE can be shared.
 */
package com.elrefen.support.chat.data;

import dagger.internal.Factory;

public final class SupportChatStorage_Factory implements Factory<SupportChatStorage> {
  public static final SupportChatStorage_Factory INSTANCE = new SupportChatStorage_Factory();

  public SupportChatStorage_Factory() {  }

  @Override
  public SupportChatStorage get() {
    return new SupportChatStorage();
  }
}

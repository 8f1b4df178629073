/*
 * Creates a new SupportChatDataProvider on every get() call; the class takes no inputs, so the one
 * static INSTANCE of this factory can serve all callers.
 */
package com.elrefen.support.chat.data;

import dagger.internal.Factory;

public final class SupportChatDataProvider_Factory implements Factory<SupportChatDataProvider> {
  public static final SupportChatDataProvider_Factory INSTANCE = new SupportChatDataProvider_Factory();

  public SupportChatDataProvider_Factory() {  }

  @Override
  public SupportChatDataProvider get() {
    return new SupportChatDataProvider();
  }
}

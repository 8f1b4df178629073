/*
 * Dagger factory for FinishSupportChatActionCommandProvider, which takes no dependencies;
 * newInstance() and get() each construct a fresh provider on every call.
 */
package com.elrefen.messenger.conversations.conversationscreen.conversationmenu.actions;

import dagger.internal.Factory;

public final class FinishSupportChatActionCommandProvider_Factory
    implements Factory<FinishSupportChatActionCommandProvider> {
  static {
    new FinishSupportChatActionCommandProvider_Factory();
  }

  public static FinishSupportChatActionCommandProvider newInstance() {
    return new FinishSupportChatActionCommandProvider();
  }

  @Override
  public FinishSupportChatActionCommandProvider get() {
    return new FinishSupportChatActionCommandProvider();
  }
}

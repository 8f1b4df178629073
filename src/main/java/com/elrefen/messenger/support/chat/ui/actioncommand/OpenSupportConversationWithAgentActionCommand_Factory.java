/*
 * Supplies OpenSupportConversationWithAgentActionCommand instances, taking the same Context and
 * session-config dependencies as the conversation command's factory.
 */
package com.elrefen.messenger.support.chat.ui.actioncommand;

import android.content.Context;

import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenSupportConversationWithAgentActionCommand_Factory implements Factory<OpenSupportConversationWithAgentActionCommand> {
  public final Provider<Context> contextProvider;

  public final Provider<GetSupportChatSessionConfig> sessionConfigProvider;

  public OpenSupportConversationWithAgentActionCommand_Factory(Provider<Context> contextProvider,
      Provider<GetSupportChatSessionConfig> sessionConfigProvider) {
    this.contextProvider = contextProvider;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public OpenSupportConversationWithAgentActionCommand get() {
    // Every call resolves both providers again and constructs a separate command, so no command
    // object is shared between callers of this factory.
    return new OpenSupportConversationWithAgentActionCommand(contextProvider.get(), sessionConfigProvider.get());
  }
}

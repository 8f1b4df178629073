/*
 * Supplies OpenSupportConversationActionCommand instances, each built from a Context and the
 * support chat session-config use case. Both providers are final and set in the constructor.
 */
package com.elrefen.messenger.support.chat.ui.actioncommand;

import android.content.Context;

import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenSupportConversationActionCommand_Factory implements Factory<OpenSupportConversationActionCommand> {
  public final Provider<Context> contextProvider;

  public final Provider<GetSupportChatSessionConfig> sessionConfigProvider;

  public OpenSupportConversationActionCommand_Factory(Provider<Context> contextProvider,
      Provider<GetSupportChatSessionConfig> sessionConfigProvider) {
    this.contextProvider = contextProvider;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public OpenSupportConversationActionCommand get() {
    // Each call builds a new command from whatever the two providers return at that moment.
    return new OpenSupportConversationActionCommand(contextProvider.get(), sessionConfigProvider.get());
  }
}

/*
 * Builds GetSupportConversationTitleAdapter instances. Each wraps the support-chat session-config
 * use case resolved from the provider supplied to the constructor.
 */
package com.elrefen.core.adapter.chat;

import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSupportConversationTitleAdapter_Factory
    implements Factory<GetSupportConversationTitleAdapter> {
  public final Provider<GetSupportChatSessionConfig> getSupportChatSessionConfigProvider;

  public GetSupportConversationTitleAdapter_Factory(
      Provider<GetSupportChatSessionConfig> getSupportChatSessionConfigProvider) {
    this.getSupportChatSessionConfigProvider = getSupportChatSessionConfigProvider;
  }

  @Override
  public GetSupportConversationTitleAdapter get() {
    // Each call makes a new adapter and looks the use case up again, so it reflects the provider's
    // current result.
    return new GetSupportConversationTitleAdapter(getSupportChatSessionConfigProvider.get());
  }
}

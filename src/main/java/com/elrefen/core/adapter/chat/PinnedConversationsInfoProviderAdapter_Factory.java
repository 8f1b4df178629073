/*
 * Builds PinnedConversationsInfoProviderAdapter instances from the support-chat session-config use
 * case. The use case arrives through a provider fixed at construction.
 */
package com.elrefen.core.adapter.chat;

import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinnedConversationsInfoProviderAdapter_Factory
    implements Factory<PinnedConversationsInfoProviderAdapter> {
  public final Provider<GetSupportChatSessionConfig> getSupportChatSessionConfigProvider;

  public PinnedConversationsInfoProviderAdapter_Factory(
      Provider<GetSupportChatSessionConfig> getSupportChatSessionConfigProvider) {
    this.getSupportChatSessionConfigProvider = getSupportChatSessionConfigProvider;
  }

  @Override
  public PinnedConversationsInfoProviderAdapter get() {
    // Resolves the use case again on each call and wraps it in a fresh adapter, so later provider
    // results reach later adapters.
    return new PinnedConversationsInfoProviderAdapter(getSupportChatSessionConfigProvider.get());
  }
}

/*
 * Supplies ConversationTitleExtractor objects through Dagger's Factory interface, resolving the
 * GetSupportConversationTitle provider on each get and handing that result to the extractor's
 * constructor.
 */
package com.elrefen.chat.conversation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationTitleExtractor_Factory implements Factory<ConversationTitleExtractor> {
  public final Provider<GetSupportConversationTitle> getSupportConversationTitleProvider;

  public ConversationTitleExtractor_Factory(Provider<GetSupportConversationTitle> getSupportConversationTitleProvider) {
    this.getSupportConversationTitleProvider = getSupportConversationTitleProvider;
  }

  @Override
  public ConversationTitleExtractor get() {
    // A new extractor is created per call and nothing is kept between calls.
    return new ConversationTitleExtractor(getSupportConversationTitleProvider.get());
  }
}

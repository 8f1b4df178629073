/*
 * Dagger factory for RequestConversationConfig: each get() call pulls an AssistantRepository from
 * the provider field and passes it to a new instance.
 */
package com.elrefen.assistant.domain.usecase;

import com.elrefen.assistant.data.repository.AssistantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestConversationConfig_Factory
    implements Factory<RequestConversationConfig> {
  public Provider<AssistantRepository> assistantRepositoryProvider;

  @Override
  public RequestConversationConfig get() {
    return new RequestConversationConfig(assistantRepositoryProvider.get());
  }
}

/*
 * Dagger factory whose get() fetches an AssistantRepository from the provider field and returns a
 * new GetAssistantLastRequest built on it.
 */
package com.elrefen.assistant.domain.usecase.assistant;

import com.elrefen.assistant.data.repository.AssistantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAssistantLastRequest_Factory
    implements Factory<GetAssistantLastRequest> {
  public Provider<AssistantRepository> assistantRepositoryProvider;

  @Override
  public GetAssistantLastRequest get() {
    return new GetAssistantLastRequest(assistantRepositoryProvider.get());
  }
}

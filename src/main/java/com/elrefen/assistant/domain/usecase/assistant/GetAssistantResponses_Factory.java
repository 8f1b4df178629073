/*
 * Dagger factory returning a new GetAssistantResponses on each get(), constructed with the
 * AssistantRepository the provider field yields at call time.
 */
package com.elrefen.assistant.domain.usecase.assistant;

import com.elrefen.assistant.data.repository.AssistantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAssistantResponses_Factory
    implements Factory<GetAssistantResponses> {
  public Provider<AssistantRepository> assistantRepositoryProvider;

  @Override
  public GetAssistantResponses get() {
    return new GetAssistantResponses(assistantRepositoryProvider.get());
  }
}

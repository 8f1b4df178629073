/*
 * Dagger factory returning a fresh StartAssistant for every get(), built on the provider's current
 * AssistantRepository.
 */
package com.elrefen.assistant.domain.usecase.assistant;

import com.elrefen.assistant.data.repository.AssistantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartAssistant_Factory implements Factory<StartAssistant> {
  public Provider<AssistantRepository> assistantRepositoryProvider;

  @Override
  public StartAssistant get() {
    return new StartAssistant(assistantRepositoryProvider.get());
  }
}

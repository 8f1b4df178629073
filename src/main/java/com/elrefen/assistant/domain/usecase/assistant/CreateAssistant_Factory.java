/*
 * Dagger factory that creates a new CreateAssistant on each get(), injecting whatever
 * AssistantRepository the provider field supplies.
 */
package com.elrefen.assistant.domain.usecase.assistant;

import com.elrefen.assistant.data.repository.AssistantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAssistant_Factory implements Factory<CreateAssistant> {
  public Provider<AssistantRepository> assistantRepositoryProvider;

  @Override
  public CreateAssistant get() {
    return new CreateAssistant(assistantRepositoryProvider.get());
  }
}

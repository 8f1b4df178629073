/*
 * Dagger factory whose get() turns the current AssistantRepository from its provider into a new
 * RestoreAssistant.
 */
package com.elrefen.assistant.domain.usecase.assistant;

import com.elrefen.assistant.data.repository.AssistantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestoreAssistant_Factory implements Factory<RestoreAssistant> {
  public Provider<AssistantRepository> assistantRepositoryProvider;

  @Override
  public RestoreAssistant get() {
    return new RestoreAssistant(assistantRepositoryProvider.get());
  }
}

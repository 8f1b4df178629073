/*
 * Dagger factory returning a fresh StopAssistant for every get(), built on the AssistantRepository
 * its provider field returns.
 */
package com.elrefen.assistant.domain.usecase.assistant;

import com.elrefen.assistant.data.repository.AssistantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopAssistant_Factory implements Factory<StopAssistant> {
  public Provider<AssistantRepository> assistantRepositoryProvider;

  @Override
  public StopAssistant get() {
    return new StopAssistant(assistantRepositoryProvider.get());
  }
}

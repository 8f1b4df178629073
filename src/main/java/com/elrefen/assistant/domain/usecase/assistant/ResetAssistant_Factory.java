/*
 * Dagger factory creating a new ResetAssistant per get() call from the AssistantRepository its
 * provider field supplies.
 */
package com.elrefen.assistant.domain.usecase.assistant;

import com.elrefen.assistant.data.repository.AssistantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetAssistant_Factory implements Factory<ResetAssistant> {
  public Provider<AssistantRepository> assistantRepositoryProvider;

  @Override
  public ResetAssistant get() {
    return new ResetAssistant(assistantRepositoryProvider.get());
  }
}

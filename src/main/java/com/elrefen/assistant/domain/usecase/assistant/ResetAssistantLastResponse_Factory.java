/*
 * Dagger factory that builds ResetAssistantLastResponse use cases.
 */
package com.elrefen.assistant.domain.usecase.assistant;

import com.elrefen.assistant.data.repository.AssistantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetAssistantLastResponse_Factory
    implements Factory<ResetAssistantLastResponse> {
  public Provider<AssistantRepository> assistantRepositoryProvider;

  /**
   * Resolves the repository only when called, so each new instance gets whatever the provider
   * returns at that point.
   */
  @Override
  public ResetAssistantLastResponse get() {
    return new ResetAssistantLastResponse(assistantRepositoryProvider.get());
  }
}

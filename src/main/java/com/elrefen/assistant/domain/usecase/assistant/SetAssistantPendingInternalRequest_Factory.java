/*
 * Dagger factory for SetAssistantPendingInternalRequest, backed by an AssistantRepository
 * provider.
 */
package com.elrefen.assistant.domain.usecase.assistant;

import com.elrefen.assistant.data.repository.AssistantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAssistantPendingInternalRequest_Factory
    implements Factory<SetAssistantPendingInternalRequest> {
  public Provider<AssistantRepository> assistantRepositoryProvider;

  /**
   * Each call builds a separate use case; only the repository, if the provider hands back the same
   * one, is shared between them.
   */
  @Override
  public SetAssistantPendingInternalRequest get() {
    return new SetAssistantPendingInternalRequest(assistantRepositoryProvider.get());
  }
}

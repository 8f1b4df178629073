/*
 * Dagger factory that builds GetAssistantLastInternalRequest instances from an AssistantRepository
 * provider.
 */
package com.elrefen.assistant.domain.usecase.assistant;

import com.elrefen.assistant.data.repository.AssistantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAssistantLastInternalRequest_Factory
    implements Factory<GetAssistantLastInternalRequest> {
  /**
   * Must be assigned before get() is called, since get() dereferences it without a null check.
   */
  public Provider<AssistantRepository> assistantRepositoryProvider;

  @Override
  public GetAssistantLastInternalRequest get() {
    return new GetAssistantLastInternalRequest(assistantRepositoryProvider.get());
  }
}

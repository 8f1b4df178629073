/*
 * Dagger factory for CancelAssistantLastRequest that wraps a provided AssistantRepository in a new
 * use case.
 */
package com.elrefen.assistant.domain.usecase.assistant;

import com.elrefen.assistant.data.repository.AssistantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelAssistantLastRequest_Factory
    implements Factory<CancelAssistantLastRequest> {
  /**
   * Assigned from outside this class, and must be set before the first get(), which dereferences
   * it.
   */
  public Provider<AssistantRepository> assistantRepositoryProvider;

  @Override
  public CancelAssistantLastRequest get() {
    return new CancelAssistantLastRequest(assistantRepositoryProvider.get());
  }
}

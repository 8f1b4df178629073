/*
 * Dagger factory for GetAssistantPreviousState, built from an AssistantRepository provider.
 */
package com.elrefen.assistant.domain.usecase.assistant;

import com.elrefen.assistant.data.repository.AssistantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAssistantPreviousState_Factory
    implements Factory<GetAssistantPreviousState> {
  /**
   * Assigned from outside this class; it must be set before the first get(), which calls it
   * directly.
   */
  public Provider<AssistantRepository> assistantRepositoryProvider;

  @Override
  public GetAssistantPreviousState get() {
    return new GetAssistantPreviousState(assistantRepositoryProvider.get());
  }
}

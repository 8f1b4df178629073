/*
 * Dagger factory for SetAssistantPreviousState.
 */
package com.elrefen.assistant.domain.usecase.assistant;

import com.elrefen.assistant.data.repository.AssistantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAssistantPreviousState_Factory
    implements Factory<SetAssistantPreviousState> {
  /**
   * Needs to be assigned before get(), which reads it with no null check and asks it for a
   * repository.
   */
  public Provider<AssistantRepository> assistantRepositoryProvider;

  @Override
  public SetAssistantPreviousState get() {
    return new SetAssistantPreviousState(assistantRepositoryProvider.get());
  }
}

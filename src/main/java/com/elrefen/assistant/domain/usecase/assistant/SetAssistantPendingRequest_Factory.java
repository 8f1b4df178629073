/*
 * Dagger factory that builds a new SetAssistantPendingRequest on each get(), passing in the
 * AssistantRepository obtained from the provider field.
 */
package com.elrefen.assistant.domain.usecase.assistant;

import com.elrefen.assistant.data.repository.AssistantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAssistantPendingRequest_Factory
    implements Factory<SetAssistantPendingRequest> {
  public Provider<AssistantRepository> assistantRepositoryProvider;

  @Override
  public SetAssistantPendingRequest get() {
    return new SetAssistantPendingRequest(assistantRepositoryProvider.get());
  }
}

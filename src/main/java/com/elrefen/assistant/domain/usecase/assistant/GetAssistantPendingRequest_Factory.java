/*
 * Dagger factory that wraps the AssistantRepository from its provider field in a new
 * GetAssistantPendingRequest each time get() is called.
 */
package com.elrefen.assistant.domain.usecase.assistant;

import com.elrefen.assistant.data.repository.AssistantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAssistantPendingRequest_Factory
    implements Factory<GetAssistantPendingRequest> {
  public Provider<AssistantRepository> assistantRepositoryProvider;

  @Override
  public GetAssistantPendingRequest get() {
    return new GetAssistantPendingRequest(assistantRepositoryProvider.get());
  }
}

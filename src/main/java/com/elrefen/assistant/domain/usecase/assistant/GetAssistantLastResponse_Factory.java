/*
 * Dagger factory producing a fresh GetAssistantLastResponse per get() call.
 */
package com.elrefen.assistant.domain.usecase.assistant;

import com.elrefen.assistant.data.repository.AssistantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAssistantLastResponse_Factory
    implements Factory<GetAssistantLastResponse> {
  public Provider<AssistantRepository> assistantRepositoryProvider;

  /**
   * The repository comes from the provider on every call, so the provider's scope decides whether
   * instances share one repository.
   */
  @Override
  public GetAssistantLastResponse get() {
    return new GetAssistantLastResponse(assistantRepositoryProvider.get());
  }
}

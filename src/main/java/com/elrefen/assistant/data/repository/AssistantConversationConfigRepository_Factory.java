/*
 * Builds an AssistantConversationConfigRepository on demand for Dagger. It pulls an
 * AssistantApiClient from the held provider only when get is called and passes that client
 * straight to the constructor.
 */
package com.elrefen.assistant.data.repository;

import com.elrefen.assistant.data.api.AssistantApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantConversationConfigRepository_Factory
    implements Factory<AssistantConversationConfigRepository> {
  public final Provider<AssistantApiClient> apiClientProvider;

  public AssistantConversationConfigRepository_Factory(Provider<AssistantApiClient> apiClient) {
    this.apiClientProvider = apiClient;
  }

  @Override
  public AssistantConversationConfigRepository get() {
    // Each call constructs a new repository, while the API client is whatever the provider returns
    // at that moment.
    return new AssistantConversationConfigRepository(apiClientProvider.get());
  }
}

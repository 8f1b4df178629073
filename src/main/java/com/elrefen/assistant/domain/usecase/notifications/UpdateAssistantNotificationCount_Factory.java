/*
 * Dagger factory that builds a new UpdateAssistantNotificationCount on each get call from two
 * providers, one for GetAssistantConfig and one for AssistantConfigRepository, each resolved at
 * call time.
 */
package com.elrefen.assistant.domain.usecase.notifications;

import com.elrefen.assistant.config.AssistantConfigRepository;
import com.elrefen.assistant.config.GetAssistantConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAssistantNotificationCount_Factory implements Factory<UpdateAssistantNotificationCount> {
  public final Provider<GetAssistantConfig> getAssistantConfigProvider;

  public final Provider<AssistantConfigRepository> assistantConfigRepositoryProvider;

  public UpdateAssistantNotificationCount_Factory(Provider<GetAssistantConfig> getAssistantConfigProvider,
      Provider<AssistantConfigRepository> assistantConfigRepositoryProvider) {
    this.getAssistantConfigProvider = getAssistantConfigProvider;
    this.assistantConfigRepositoryProvider = assistantConfigRepositoryProvider;
  }

  @Override
  public UpdateAssistantNotificationCount get() {
    // Providers are asked in constructor order, config getter first and repository second, and
    // neither instance is kept by the factory.
    return new UpdateAssistantNotificationCount(getAssistantConfigProvider.get(), assistantConfigRepositoryProvider.get());
  }
}

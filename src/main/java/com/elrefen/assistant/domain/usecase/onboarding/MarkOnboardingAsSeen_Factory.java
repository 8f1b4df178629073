/*
 * Dagger factory for MarkOnboardingAsSeen; it has no constructor, so both public provider fields
 * must be assigned before get, which builds a new instance from them on each call.
 */
package com.elrefen.assistant.domain.usecase.onboarding;

import com.elrefen.assistant.config.AssistantConfigRepository;
import com.elrefen.assistant.config.GetAssistantConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkOnboardingAsSeen_Factory implements Factory<MarkOnboardingAsSeen> {
  public Provider<GetAssistantConfig> getAssistantConfigProvider;

  public Provider<AssistantConfigRepository> assistantConfigRepositoryProvider;

  @Override
  public MarkOnboardingAsSeen get() {
    return new MarkOnboardingAsSeen(getAssistantConfigProvider.get(), assistantConfigRepositoryProvider.get());
  }
}

/*
 * Dagger factory for GetOnboardingCard whose repository provider is a public field with no
 * constructor, so it must be assigned before get is called.
 */
package com.elrefen.assistant.domain.usecase.onboarding;

import com.elrefen.assistant.data.repository.AssistantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOnboardingCard_Factory implements Factory<GetOnboardingCard> {
  public Provider<AssistantRepository> repositoryProvider;

  @Override
  public GetOnboardingCard get() {
    return new GetOnboardingCard(repositoryProvider.get());
  }
}

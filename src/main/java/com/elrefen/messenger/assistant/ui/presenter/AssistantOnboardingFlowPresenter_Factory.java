/*
 * Dagger factory that builds AssistantOnboardingFlowPresenter from its two use-case providers.
 * Both public fields must be set before get(), which creates a new presenter, starting in status
 * NONE, on every call.
 */
package com.elrefen.messenger.assistant.ui.presenter;

import com.elrefen.assistant.domain.usecase.onboarding.GetOnboardingCard;
import com.elrefen.assistant.domain.usecase.onboarding.MarkOnboardingAsSeen;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantOnboardingFlowPresenter_Factory implements Factory<AssistantOnboardingFlowPresenter> {
  public Provider<GetOnboardingCard> getOnboardingCardProvider;

  public Provider<MarkOnboardingAsSeen> markOnboardingAsSeenProvider;

  @Override
  public AssistantOnboardingFlowPresenter get() {
    return new AssistantOnboardingFlowPresenter(getOnboardingCardProvider.get(), markOnboardingAsSeenProvider.get());
  }
}

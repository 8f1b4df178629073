/*
 * Tracks where the assistant conversation stands in onboarding as one of three states, and shows
 * or hides the onboarding view as responses arrive. The state starts at NONE, and
 * onConversationResponse moves it to FLOW or FAREWELL. Back, close and done clicks end only a
 * FAREWELL, while resetStatus ends either state.
 */
package com.elrefen.messenger.assistant.ui.presenter;

import com.elrefen.assistant.data.model.AssistantConversationResponse;
import com.elrefen.assistant.data.model.exceptions.AssistantError;
import com.elrefen.assistant.domain.usecase.onboarding.GetOnboardingCard;
import com.elrefen.assistant.domain.usecase.onboarding.MarkOnboardingAsSeen;
import com.elrefen.assistant.ui.onboarding.AssistantOnboardingView;
import com.elrefen.commons.base.Either;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AssistantOnboardingFlowPresenter {

  public AssistantOnboardingView view;
  public final GetOnboardingCard getOnboardingCard;
  public final MarkOnboardingAsSeen markOnboardingAsSeen;
  public OnboardingStatus status;

  public enum OnboardingStatus {
    FLOW,
    FAREWELL,
    NONE;
  }

  @Inject
  public AssistantOnboardingFlowPresenter(GetOnboardingCard getOnboardingCard,
      MarkOnboardingAsSeen markOnboardingAsSeen) {
    this.getOnboardingCard = getOnboardingCard;
    this.markOnboardingAsSeen = markOnboardingAsSeen;
    status = OnboardingStatus.NONE;
  }

  public void attach(AssistantOnboardingView view) {
    this.view = view;
  }

  /**
   * Returns the use case's stream without subscribing to it; the caller decides when it runs.
   */
  public Observable<Either<AssistantError, AssistantConversationResponse>> loadOnboardingCard(String actionId) {
    return getOnboardingCard.getCard(actionId);
  }

  public void markSeen() {
    markOnboardingAsSeen.markAsSeen();
  }

  public void onBackPressed() {
    if (status == OnboardingStatus.FAREWELL) {
      status = OnboardingStatus.NONE;
    }
  }

  public void onCloseClicked() {
    if (status == OnboardingStatus.FAREWELL) {
      status = OnboardingStatus.NONE;
    }
  }

  public void onDoneClicked() {
    if (status == OnboardingStatus.FAREWELL) {
      status = OnboardingStatus.NONE;
    }
  }

  public void resetStatus() {
    if (status != OnboardingStatus.NONE) {
      status = OnboardingStatus.NONE;
    }
  }

  /**
   * Both flags are checked on their own, so a response flagged as both flow and farewell first
   * shows and then hides onboarding, and ends at FAREWELL. A view must be attached before any
   * flagged response arrives.
   */
  public void onConversationResponse(AssistantConversationResponse response) {
    if (response.isOnboardingFlow()) {
      status = OnboardingStatus.FLOW;
      view.showOnboarding();
    }
    if (response.isOnboardingFarewell()) {
      status = OnboardingStatus.FAREWELL;
      view.hideOnboarding();
    }
  }
}

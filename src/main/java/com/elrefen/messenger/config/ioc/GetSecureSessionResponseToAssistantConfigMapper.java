package com.elrefen.messenger.config.ioc;

import com.elrefen.assistant.config.AssistantConfig;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.assistant.utils.AssistantOnboardingChecker;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;

import javax.inject.Inject;

/**
 * The assistant config of the session response: the onboarding bot card to show for the accounts
 * there are (AssistantOnboardingChecker). Rejected when no card applies.
 */
public class GetSecureSessionResponseToAssistantConfigMapper {

  public final AssistantOnboardingChecker onboardingChecker;
  public final DeferredFactory deferredFactory;

  @Inject
  public GetSecureSessionResponseToAssistantConfigMapper(AssistantOnboardingChecker onboardingChecker,
      DeferredFactory deferredFactory) {
    this.onboardingChecker = onboardingChecker;
    this.deferredFactory = deferredFactory;
  }

  public Promise<AssistantConfig, Void, Void> map(GetSecureSessionResponse response) {
    return onboardingChecker.checkOnboarding(response.getAssistantConfig()).filterDone(
        (Done.Filter.Immediately<String, AssistantConfig>) cardId -> new AssistantConfig().setOnboardingCardId(cardId));
  }
}

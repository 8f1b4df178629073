/*
 * Builds AssistantMainPresenter for Dagger by resolving thirty-one providers and passing their
 * values straight into the presenter's constructor, in the order of its parameters. The providers
 * are public, non-final fields and there is no constructor here, so each one must be assigned
 * before get() runs; an unassigned field fails with NullPointerException as soon as get() reaches
 * it. Every get() resolves all dependencies at once, including the voice, onboarding and
 * notification presenters, so building the main presenter also obtains those.
 */
package com.elrefen.messenger.assistant.ui.presenter;

import com.elrefen.assistant.config.GetAssistantConfig;
import com.elrefen.assistant.domain.usecase.RequestConversationConfig;
import com.elrefen.assistant.domain.usecase.SendRequest;
import com.elrefen.assistant.domain.usecase.assistant.CancelAssistantLastRequest;
import com.elrefen.assistant.domain.usecase.assistant.CreateAssistant;
import com.elrefen.assistant.domain.usecase.assistant.GetAssistantLastInternalRequest;
import com.elrefen.assistant.domain.usecase.assistant.GetAssistantLastRequest;
import com.elrefen.assistant.domain.usecase.assistant.GetAssistantLastResponse;
import com.elrefen.assistant.domain.usecase.assistant.GetAssistantPendingRequest;
import com.elrefen.assistant.domain.usecase.assistant.GetAssistantPreviousState;
import com.elrefen.assistant.domain.usecase.assistant.GetAssistantResponses;
import com.elrefen.assistant.domain.usecase.assistant.ResetAssistant;
import com.elrefen.assistant.domain.usecase.assistant.ResetAssistantLastResponse;
import com.elrefen.assistant.domain.usecase.assistant.ResetPendingAssistantRequest;
import com.elrefen.assistant.domain.usecase.assistant.RestoreAssistant;
import com.elrefen.assistant.domain.usecase.assistant.SetAssistantPendingInternalRequest;
import com.elrefen.assistant.domain.usecase.assistant.SetAssistantPendingRequest;
import com.elrefen.assistant.domain.usecase.assistant.SetAssistantPreviousState;
import com.elrefen.assistant.domain.usecase.assistant.StartAssistant;
import com.elrefen.assistant.domain.usecase.assistant.StopAssistant;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.assistant.conversational.interactor.GetName;
import com.elrefen.messenger.assistant.ui.intents.IntentHandler;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.texttospeech.TextToSpeech;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.statistics.analytics.AssistantAnalyticsTracker;
import com.elrefen.userevents.domain.usecases.SendUserEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantMainPresenter_Factory implements Factory<AssistantMainPresenter> {
  public Provider<AssistantVoicePresenter> voicePresenterProvider;

  public Provider<SendRequest> sendRequestProvider;

  public Provider<GetName> getNameProvider;

  public Provider<AssistantOnboardingFlowPresenter> onboardingFlowPresenterProvider;

  public Provider<GetAssistantConfig> getAssistantConfigProvider;

  public Provider<AssistantNotificationPresenter> notificationPresenterProvider;

  public Provider<IntentHandler> intentHandlerProvider;

  public Provider<TextToSpeech> textToSpeechProvider;

  /**
   * The lifecycle use cases are injected as five separate objects, one per operation, and each is
   * resolved on its own in get().
   */
  public Provider<StartAssistant> startAssistantProvider;

  public Provider<CreateAssistant> createAssistantProvider;

  public Provider<StopAssistant> stopAssistantProvider;

  public Provider<RestoreAssistant> restoreAssistantProvider;

  public Provider<ResetAssistant> resetAssistantProvider;

  public Provider<RequestConversationConfig> requestConversationConfigProvider;

  /**
   * Request and response state is read and written through separate get, set and reset use cases,
   * so each of these operations is its own dependency.
   */
  public Provider<GetAssistantLastRequest> getAssistantLastRequestProvider;

  public Provider<SetAssistantPendingRequest> setAssistantPendingRequestProvider;

  public Provider<SetAssistantPendingInternalRequest> setAssistantPendingInternalRequestProvider;

  public Provider<GetAssistantLastResponse> getAssistantLastResponseProvider;

  public Provider<GetAssistantLastInternalRequest> getAssistantLastInternalRequestProvider;

  public Provider<ResetPendingAssistantRequest> resetPendingAssistantRequestProvider;

  public Provider<GetAssistantResponses> getAssistantResponsesProvider;

  /**
   * General utilities and tracking follow; ResourceProvider and AssistantAnalyticsTracker are also
   * taken by AssistantErrorPresenter_Factory.
   */
  public Provider<ResourceProvider> resourceProvider;

  public Provider<AssistantAnalyticsTracker> analyticsTrackerProvider;

  public Provider<GetAssistantPreviousState> getAssistantPreviousStateProvider;

  public Provider<SetAssistantPreviousState> setAssistantPreviousStateProvider;

  public Provider<TimeProvider> timeProvider;

  public Provider<GetAssistantPendingRequest> getAssistantPendingRequestProvider;

  public Provider<CancelAssistantLastRequest> cancelAssistantLastRequestProvider;

  /**
   * What ties each provider to a constructor parameter is its position in the argument list of
   * get(), not its field name.
   */
  public Provider<SendUserEvent> sendUserEventProvider;

  public Provider<ConnectionMonitor> connectionMonitorProvider;

  public Provider<ResetAssistantLastResponse> resetAssistantLastResponseProvider;

  /**
   * Each provider's get() runs exactly once per presenter, left to right in argument order.
   * Whenever a dependency is added to, removed from or reordered in the AssistantMainPresenter
   * constructor, this argument list must change to match, and any new provider field must be
   * assigned by the code that fills this factory.
   */
  @Override
  public AssistantMainPresenter get() {
    return new AssistantMainPresenter(voicePresenterProvider.get(), sendRequestProvider.get(), getNameProvider.get(), onboardingFlowPresenterProvider.get(), getAssistantConfigProvider.get(), notificationPresenterProvider.get(), intentHandlerProvider.get(), textToSpeechProvider.get(), startAssistantProvider.get(), createAssistantProvider.get(), stopAssistantProvider.get(), restoreAssistantProvider.get(), resetAssistantProvider.get(), requestConversationConfigProvider.get(), getAssistantLastRequestProvider.get(), setAssistantPendingRequestProvider.get(), setAssistantPendingInternalRequestProvider.get(), getAssistantLastResponseProvider.get(), getAssistantLastInternalRequestProvider.get(), resetPendingAssistantRequestProvider.get(), getAssistantResponsesProvider.get(), resourceProvider.get(), analyticsTrackerProvider.get(), getAssistantPreviousStateProvider.get(), setAssistantPreviousStateProvider.get(), timeProvider.get(), getAssistantPendingRequestProvider.get(), cancelAssistantLastRequestProvider.get(), sendUserEventProvider.get(), connectionMonitorProvider.get(), resetAssistantLastResponseProvider.get());
  }
}

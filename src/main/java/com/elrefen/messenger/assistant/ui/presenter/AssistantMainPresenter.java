/*
 * Drives AssistantMainView through one method, showState, which records each state in the state
 * field before handing it on, so onStop can save exactly what the screen last showed. Answers and
 * bot failures arrive on one stream subscribed in attach. Sending a question only reports send
 * failures, so answers reach onResponse only through that stream, while failures reach onError
 * from either path, on the main thread. attach must come before any other call, because showState
 * needs the view. onStart and onStop bracket the connectivity listener and the assistant's start
 * and stop, and onDestroy drops every subscription; requestTime links a sent question to its
 * answer for timing.
 */
package com.elrefen.messenger.assistant.ui.presenter;

import com.annimon.stream.Optional;
import com.elrefen.assistant.config.GetAssistantConfig;
import com.elrefen.assistant.data.model.AssistantConversationResponse;
import com.elrefen.assistant.data.model.AssistantRequest;
import com.elrefen.assistant.data.model.InternalRequest;
import com.elrefen.assistant.data.model.exceptions.AssistantError;
import com.elrefen.assistant.data.model.exceptions.AssistantGenericError;
import com.elrefen.assistant.data.model.exceptions.AssistantNoNetworkError;
import com.elrefen.assistant.data.model.exceptions.AssistantResponseTimeout;
import com.elrefen.assistant.data.model.exceptions.AssistantServerError;
import com.elrefen.assistant.domain.model.AssistantState;
import com.elrefen.assistant.domain.model.ConversationInitialState;
import com.elrefen.assistant.domain.model.ErrorState;
import com.elrefen.assistant.domain.model.ShowingResponseState;
import com.elrefen.assistant.domain.model.ThinkingState;
import com.elrefen.assistant.domain.model.UnknownState;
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
import com.elrefen.assistant.ui.AssistantActionsListener;
import com.elrefen.assistant.ui.AssistantMainView;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.assistant.conversational.interactor.GetName;
import com.elrefen.messenger.assistant.ui.intents.IntentHandler;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.texttospeech.TextToSpeech;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.statistics.analytics.AssistantAnalyticsTracker;
import com.elrefen.userevents.domain.usecases.SendUserEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * The assistant screen's conversation: the user's questions (typed, suggested or from a card) go
 * to the bot, the screen shows the thinking state, then the bot's answer (with its cards and
 * suggested actions, read aloud) or the error. The screen opens again on the answer it was left
 * showing (SetAssistantPreviousState), or greets the user by name. A question asked while offline
 * is kept pending and sent once the connection is back. Constructor as AssistantMainPresenter_Factory
 * names it; collaborators whose use nothing in the tree describes (voice, intents, last internal
 * request/response, user events, resources) are held but not called.
 */
public class AssistantMainPresenter implements AssistantActionsListener,
    ConnectionMonitor.ConnectivityChangeListener {

  public final AssistantVoicePresenter voicePresenter;
  public final SendRequest sendRequest;
  public final GetName getName;
  public final AssistantOnboardingFlowPresenter onboardingFlowPresenter;
  public final GetAssistantConfig getAssistantConfig;
  public final AssistantNotificationPresenter notificationPresenter;
  public final IntentHandler intentHandler;
  public final TextToSpeech textToSpeech;
  public final StartAssistant startAssistant;
  public final CreateAssistant createAssistant;
  public final StopAssistant stopAssistant;
  public final RestoreAssistant restoreAssistant;
  public final ResetAssistant resetAssistant;
  public final RequestConversationConfig requestConversationConfig;
  public final GetAssistantLastRequest getAssistantLastRequest;
  public final SetAssistantPendingRequest setAssistantPendingRequest;
  public final SetAssistantPendingInternalRequest setAssistantPendingInternalRequest;
  public final GetAssistantLastResponse getAssistantLastResponse;
  public final GetAssistantLastInternalRequest getAssistantLastInternalRequest;
  public final ResetPendingAssistantRequest resetPendingAssistantRequest;
  public final GetAssistantResponses getAssistantResponses;
  public final ResourceProvider resourceProvider;
  public final AssistantAnalyticsTracker analyticsTracker;
  public final GetAssistantPreviousState getAssistantPreviousState;
  public final SetAssistantPreviousState setAssistantPreviousState;
  public final TimeProvider timeProvider;
  public final GetAssistantPendingRequest getAssistantPendingRequest;
  public final CancelAssistantLastRequest cancelAssistantLastRequest;
  public final SendUserEvent sendUserEvent;
  public final ConnectionMonitor connectionMonitor;
  public final ResetAssistantLastResponse resetAssistantLastResponse;
  /**
   * Holds the response stream, each send and each connectivity hop to the main thread; cleared
   * only in onDestroy, so these subscriptions outlive onStop.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Null until attach; every showState dereferences it.
   */
  public AssistantMainView view;
  /**
   * Stays UnknownState until attach shows its first state; onStop saves whatever it holds.
   */
  public AssistantState state = UnknownState.INSTANCE;
  /** When the question being answered was sent, for the answer-time event (0: none pending). */
  public long requestTime;

  /**
   * Only stores its collaborators; nothing runs until attach.
   */
  @Inject
  public AssistantMainPresenter(AssistantVoicePresenter voicePresenter, SendRequest sendRequest,
      GetName getName, AssistantOnboardingFlowPresenter onboardingFlowPresenter,
      GetAssistantConfig getAssistantConfig, AssistantNotificationPresenter notificationPresenter,
      IntentHandler intentHandler, TextToSpeech textToSpeech, StartAssistant startAssistant,
      CreateAssistant createAssistant, StopAssistant stopAssistant,
      RestoreAssistant restoreAssistant, ResetAssistant resetAssistant,
      RequestConversationConfig requestConversationConfig,
      GetAssistantLastRequest getAssistantLastRequest,
      SetAssistantPendingRequest setAssistantPendingRequest,
      SetAssistantPendingInternalRequest setAssistantPendingInternalRequest,
      GetAssistantLastResponse getAssistantLastResponse,
      GetAssistantLastInternalRequest getAssistantLastInternalRequest,
      ResetPendingAssistantRequest resetPendingAssistantRequest,
      GetAssistantResponses getAssistantResponses, ResourceProvider resourceProvider,
      AssistantAnalyticsTracker analyticsTracker,
      GetAssistantPreviousState getAssistantPreviousState,
      SetAssistantPreviousState setAssistantPreviousState, TimeProvider timeProvider,
      GetAssistantPendingRequest getAssistantPendingRequest,
      CancelAssistantLastRequest cancelAssistantLastRequest, SendUserEvent sendUserEvent,
      ConnectionMonitor connectionMonitor, ResetAssistantLastResponse resetAssistantLastResponse) {
    this.voicePresenter = voicePresenter;
    this.sendRequest = sendRequest;
    this.getName = getName;
    this.onboardingFlowPresenter = onboardingFlowPresenter;
    this.getAssistantConfig = getAssistantConfig;
    this.notificationPresenter = notificationPresenter;
    this.intentHandler = intentHandler;
    this.textToSpeech = textToSpeech;
    this.startAssistant = startAssistant;
    this.createAssistant = createAssistant;
    this.stopAssistant = stopAssistant;
    this.restoreAssistant = restoreAssistant;
    this.resetAssistant = resetAssistant;
    this.requestConversationConfig = requestConversationConfig;
    this.getAssistantLastRequest = getAssistantLastRequest;
    this.setAssistantPendingRequest = setAssistantPendingRequest;
    this.setAssistantPendingInternalRequest = setAssistantPendingInternalRequest;
    this.getAssistantLastResponse = getAssistantLastResponse;
    this.getAssistantLastInternalRequest = getAssistantLastInternalRequest;
    this.resetPendingAssistantRequest = resetPendingAssistantRequest;
    this.getAssistantResponses = getAssistantResponses;
    this.resourceProvider = resourceProvider;
    this.analyticsTracker = analyticsTracker;
    this.getAssistantPreviousState = getAssistantPreviousState;
    this.setAssistantPreviousState = setAssistantPreviousState;
    this.timeProvider = timeProvider;
    this.getAssistantPendingRequest = getAssistantPendingRequest;
    this.cancelAssistantLastRequest = cancelAssistantLastRequest;
    this.sendUserEvent = sendUserEvent;
    this.connectionMonitor = connectionMonitor;
    this.resetAssistantLastResponse = resetAssistantLastResponse;
  }

  /** Shows where the screen was left (or the greeting), listens to the bot and takes up the conversation. */
  public void attach(AssistantMainView view) {
    // Set first, because the showState calls below hand their state to this view.
    this.view = view;
    onboardingFlowPresenter.attach(view);
    textToSpeech.start();
    AssistantState previous = getAssistantPreviousState.execute();
    // Only an answer is restored. A ThinkingState or ErrorState saved by onStop falls back to the
    // greeting, so a screen stopped while waiting comes back greeting, not thinking. The answer is
    // rebuilt with false in the third argument, where a fresh answer in onResponse gets true.
    if (previous instanceof ShowingResponseState) {
      ShowingResponseState shown = (ShowingResponseState) previous;
      showState(new ShowingResponseState(shown.getRequest(), shown.getResponse(), false,
          shown.isOnboardingResponse()));
    } else {
      // The greeting gets true here, where onClearRequested passes false; the name is empty when
      // there is no current user.
      showState(new ConversationInitialState(getName.execute(), true));
    }
    // Every answer and bot failure reaches the screen through this one subscription. It is moved
    // to the main thread because showState touches views.
    disposables.add(getAssistantResponses.execute().observeOn(AndroidSchedulers.mainThread())
        .subscribe(answer -> {
          if (answer.isLeft()) {
            // The failure carries no request, so the last request sent is shown beside the error.
            onError(answer.getLeft(), getAssistantLastRequest.execute());
          } else {
            onResponse(answer.getRight());
          }
        }));
    createAssistant.execute();
  }

  public void onStart() {
    // Connectivity is followed only between onStart and onStop, so a pending question is resent
    // only while the screen is started.
    connectionMonitor.addListener(this);
    startAssistant.execute();
  }

  public void onStop() {
    connectionMonitor.removeListener(this);
    stopAssistant.execute();
    textToSpeech.stop();
    // Saved for the next attach, which restores it only if it is a ShowingResponseState.
    setAssistantPreviousState.execute(state);
  }

  public void onDestroy() {
    // clear disposes each subscription but leaves the container usable, unlike dispose.
    disposables.clear();
    textToSpeech.shutdown();
  }

  @Override
  public void onTextSubmitted(String query) {
    // Typed text, selected suggestions and resent pending questions all go out here as a MESSAGE
    // request.
    handleRequest(new AssistantRequest(query, AssistantRequest.Type.MESSAGE, false));
  }

  @Override
  public void onSuggestionSelected(String query) {
    // The tap is tracked before sending, so it counts even when the question is only queued
    // offline.
    analyticsTracker.trackAnswerSuggestionTapped(query);
    onTextSubmitted(query);
  }

  @Override
  public void handleRequest(AssistantRequest request) {
    // Any answer being read aloud stops first, even if the question is then only queued.
    textToSpeech.stop();
    if (!connectionMonitor.isConnected()) {
      // Offline, only the request's text is kept. A reconnect resends it through onTextSubmitted
      // as a MESSAGE request, so the original request's type is not carried over.
      setAssistantPendingRequest.execute(request.getRequest());
      showState(new ErrorState(new AssistantNoNetworkError(), request));
      return;
    }
    // Timing starts only after the connectivity check, so a queued question is timed from its real
    // send.
    requestTime = timeProvider.currentTimeMillis();
    showState(ThinkingState.INSTANCE);
    startAssistant.execute(); // takes up the bot's poll again if a failed poll ended it
    // The send only completes or fails, and completion does nothing here because the answer comes
    // through the stream subscribed in attach. A failure that is not an AssistantError is wrapped
    // as AssistantGenericError with its message; String.valueOf turns a null message into the text
    // "null".
    disposables.add(sendRequest.execute(request).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(() -> { }, error -> onError(error instanceof AssistantError ? (AssistantError) error
            : new AssistantGenericError(String.valueOf(error.getMessage())), request)));
  }

  @Override
  public void handleInternalRequest(InternalRequest request) {
    // The internal request is stored first, even when offline, and then goes through the same
    // checks as any request.
    setAssistantPendingInternalRequest.execute(request);
    handleRequest(request);
  }

  /** A new conversation: the stored one and any pending question are dropped. */
  @Override
  public void onClearRequested() {
    // Speech stops before the reset, so the old answer is not read over the greeting.
    textToSpeech.stop();
    resetAssistant.execute();
    // The pending question is dropped too, so a reconnect cannot resend a question from the
    // discarded conversation.
    resetPendingAssistantRequest.execute();
    onboardingFlowPresenter.resetStatus();
    requestConversationConfig.execute();
    showState(new ConversationInitialState(getName.execute(), false));
  }

  @Override
  public void onConnectivityChanged(boolean connected) {
    // Told on the thread that noticed the change (the bot's poll among them): the view is the main thread's.
    disposables.add(AndroidSchedulers.mainThread().scheduleDirect(() -> {
      // A disconnect does nothing; only a reconnect with a question waiting resends it. For
      // example, "weather" asked offline is stored, and the next connected=true clears it and
      // sends it as if typed.
      Optional<String> pending = getAssistantPendingRequest.execute();
      if (connected && pending.isPresent()) {
        // Cleared before the resend, so a further reconnect event does not send it twice; if the
        // send finds no connection, handleRequest stores it again.
        resetPendingAssistantRequest.execute();
        onTextSubmitted(pending.get());
      }
    }));
  }

  private void onResponse(AssistantConversationResponse response) {
    // Every arrival is tracked, but the answer time only when a sent question is waiting.
    analyticsTracker.trackResponseArrived();
    // A question sent at 10000 ms and answered at 12500 ms tracks 2500. requestTime then goes back
    // to 0, so a further response on the stream is not timed.
    if (requestTime > 0) {
      analyticsTracker.trackAnswerReceivedTime(timeProvider.currentTimeMillis() - requestTime);
      requestTime = 0;
    }
    // The onboarding presenter sees each response before the screen shows it.
    onboardingFlowPresenter.onConversationResponse(response);
    // The answer is paired with the last request sent, with true in the third argument where a
    // restored answer gets false.
    showState(new ShowingResponseState(getAssistantLastRequest.execute(), response, true,
        response.isOnboardingFlow()));
    // The spoken form is preferred; the displayed text is read only when there is none.
    String speech = response.getSpeak() != null ? response.getSpeak() : response.getText();
    // An empty speech reads nothing aloud.
    if (!speech.isEmpty()) {
      // A null interface language is passed as an empty string.
      textToSpeech.speak(speech,
          Optional.ofNullable(getAssistantConfig.execute().getInterfaceLanguage()).orElse(""));
    }
  }

  private void onError(AssistantError error, AssistantRequest request) {
    // Any failure ends the timing, so a late answer to the same question is not timed.
    requestTime = 0;
    // Only server errors and timeouts are tracked; other failures are just shown.
    if (error instanceof AssistantServerError) {
      analyticsTracker.trackServerError();
    } else if (error instanceof AssistantResponseTimeout) {
      analyticsTracker.trackAnswerTimeout();
    }
    showState(new ErrorState(error, request));
  }

  private void showState(AssistantState state) {
    // Recorded before the view sees it, so onStop saves what the view was last given.
    this.state = state;
    view.showState(state);
  }
}

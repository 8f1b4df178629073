/*
 * Drives a chat input bar. A ChatBarData model, holding the mode, the current action and the draft
 * text, is shared with an events-bar presenter and an input-bar presenter. This presenter turns
 * view, keyboard, recording and microphone callbacks into model changes and into calls on a
 * ContentSender. Binding with a config (bind or rebind) takes the model from that config,
 * registers this presenter as a listener, applies the mode, attaches both sub-presenters and then
 * observes the model to show or hide an error hint. release detaches everything and nulls the
 * model, after which most entry points return at once. The view is held weakly, so view work runs
 * only while it still exists.
 */
package com.elrefen.messenger.shareinchat.chatbar.presenter;

import android.widget.Toast;

import androidx.annotation.StringRes;

import com.elrefen.commons.ref.WeakReferenceOptional;
import com.elrefen.messenger.R;
import com.elrefen.messenger.push2talk.permissions.MicrophoneHandlerListener;
import com.elrefen.messenger.push2talk.permissions.MicrophoneListener;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.presenter.EventsBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.MediaLauncher;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.ModeActionCallback;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.model.RecordedAudio;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.view.RecordingBarListener;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.model.ChatBarConfig;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.presenter.InputBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.InputBarListener;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;
import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector;
import com.elrefen.ui.feedback.FeedbackProvider;

import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

public class ChatBarPresenter implements ModeActionCallback, SoftKeyboardDetector.Listener, RecordingBarListener,
    InputBarListener, MicrophoneHandlerListener, Observer {

  public final EventsBarPresenter eventsBarPresenter;
  public final InputBarPresenter inputBarPresenter;
  public final FeedbackProvider feedbackProvider;
  /**
   * Starts empty and is replaced by bind or bindView; ifPresent blocks are skipped once the view
   * has been collected.
   */
  public WeakReferenceOptional<ChatBarView> viewReference;
  public ContentSender contentSender;
  /**
   * A null value means detached. setupChatBar sets it and release clears it.
   */
  public ChatBarData chatBarData;
  public MicrophoneListener microphoneListener;

  @Inject
  public ChatBarPresenter(
      EventsBarPresenter eventsBarPresenter,
      InputBarPresenter inputBarPresenter,
      FeedbackProvider feedbackProvider) {
    this.eventsBarPresenter = eventsBarPresenter;
    this.inputBarPresenter = inputBarPresenter;
    this.feedbackProvider = feedbackProvider;
    this.viewReference = new WeakReferenceOptional<>(null);
  }

  /**
   * With a null config only the view, the sender and the microphone listener are stored, and
   * chatBarData is left as it was.
   */
  public void bind(
      ChatBarConfig chatBarConfig,
      ChatBarView view,
      ContentSender contentSender,
      MediaLauncher mediaLauncher,
      SoftKeyboardDetector keyboardDetector,
      MicrophoneListener microphoneListener) {
    viewReference = new WeakReferenceOptional<>(view);
    this.contentSender = contentSender;
    this.microphoneListener = microphoneListener;
    if (chatBarConfig != null) {
      setupChatBar(chatBarConfig, mediaLauncher);
      applyState();
      attachKeyboardDetector(keyboardDetector);
    }

  }

  /**
   * Stores only the view, the sender and the microphone listener. The mediaLauncher and
   * keyboardDetector arguments go unused, and the model and sub-presenters are left untouched.
   */
  public void bindView(
      ChatBarView view, ContentSender contentSender, MediaLauncher mediaLauncher,
      SoftKeyboardDetector keyboardDetector, MicrophoneListener microphoneListener) {
    viewReference = new WeakReferenceOptional<>(view);
    this.contentSender = contentSender;
    this.microphoneListener = microphoneListener;
  }

  public void rebind(
      ChatBarConfig chatBarConfig,
      MediaLauncher mediaLauncher,
      SoftKeyboardDetector keyboardDetector) {
    // Dropping the old model's observers keeps this presenter from also reacting to a stale model;
    // any other observers of it are removed as well.
    if (chatBarData != null) {
      chatBarData.deleteObservers();
    }
    // setupChatBar must run first because applyState and attachKeyboardDetector both read
    // chatBarData; a null config fails here.
    setupChatBar(chatBarConfig, mediaLauncher);
    applyState();
    attachKeyboardDetector(keyboardDetector);
  }

  public void onBackPressed() {
    if (isDetached()) return;
    viewReference.ifPresent((view) -> {
      resetBars();
      if (chatBarData.isInputEnabled()) {
        inputBarPresenter.dismissInput();
        eventsBarPresenter.refreshActions();
      }
      // While the keyboard is visible, resetInput is posted to the view to run later instead
      // of running at once.
      if (view.isKeyboardVisible()) {
        view.postRunnable(() -> {
          // The detach check is repeated because release may run before the posted runnable does.
          if (!isDetached()) resetInput();
        });
      } else {
        resetInput();
      }
    });
  }

  public void onResume() {
    inputBarPresenter.onResume();
  }

  /**
   * Unlike onBackPressed, the bars are not reset and the input reset never waits for the keyboard.
   */
  public void onEditCancel() {
    if (isDetached()) return;
    viewReference.ifPresent((view) -> {
      if (chatBarData.isInputEnabled()) {
        inputBarPresenter.dismissInput();
        eventsBarPresenter.refreshActions();
      }
      resetInput();
    });
  }

  /**
   * Clears the view and chatBarData, so isDetached() returns true afterwards.
   */
  public void release() {
    eventsBarPresenter.detach();
    inputBarPresenter.detach();

    // Observers are removed before the model is nulled, so update is not triggered through this
    // model afterwards.
    if (chatBarData != null) {
      chatBarData.deleteObservers();
    }
    chatBarData = null;

    viewReference.clear();
  }

  public void refresh() {
    if (chatBarData != null) applyState();
  }

  public boolean isInputActive() {
    return !isDetached() && inputBarPresenter.isInputActive();
  }

  @Override
  public void onTextSent(String message) {
    if (isDetached()) return;
    // The draft is cleared from the model only after the text has been handed to the sender.
    contentSender.sendText(message);
    chatBarData.clearText();
  }

  @Override
  public void onCameraClick() {
    if (isDetached()) return;
    contentSender.resumeConversation();
  }

  @Override
  public void onGalleryClick() {
    if (isDetached()) return;
    contentSender.pauseConversation();
  }

  @Override
  public void onStickersClick() {
    if (isDetached()) return;
    viewReference.ifPresent(view -> {
      eventsBarPresenter.refreshActions();
      // In agent mode the input is dismissed and a feedback view is shown instead.
      if (chatBarData.isAgentMode()) {
        inputBarPresenter.dismissInput();
        view.showFeedback(feedbackProvider);
      }
    });
  }

  @Override
  public void onRecordingStart() {
    if (isDetached()) return;
    viewReference.ifPresent(view -> {
      inputBarPresenter.onRecordingStarted();
      chatBarData.showPushToTalk();
    });
    // This call sits outside the view check, so the sender is told that recording started even
    // when the view is gone.
    contentSender.onAudioRecordingStarted();
  }

  /** The microphone may be used: recording starts. */
  @Override
  public void onPermissionGranted() {
    onRecordingStart();
  }

  @Override
  public void onKeyboardHeightChanged(int keyboardHeightPx) {
    // Unused
  }

  @Override
  public void onKeyboardVisibilityChanged(boolean keyboardVisible) {
    if (isDetached()) return;
    // Only the text action or agent mode refreshes the input state when the keyboard appears or
    // hides.
    if (chatBarData.isTextAction() || chatBarData.isAgentMode()) {
      inputBarPresenter.updateInputState();
    }
  }

  @Override
  public void onInputFocusChanged(boolean hasFocus) {
    if (isDetached()) return;
    viewReference.ifPresent(view -> {
      if (hasFocus && chatBarData.isTextAction()) {
        inputBarPresenter.focusInput();
      }
    });
  }

  @Override
  public void onAudioRecorded(RecordedAudio audio) {
    if (isDetached()) return;
    contentSender.sendAudio(audio);
    // After sending, both bars are reset and the model recomputes its mode; the discard path does
    // the same.
    resetBars();
    chatBarData.updateMode();
  }

  @Override
  public void onRecordingDiscarded() {
    if (isDetached()) return;
    contentSender.hideConversation();
    resetBars();
    chatBarData.updateMode();
  }

  public void onPrimaryButtonClick() {
    if (isDetached()) return;
    viewReference.ifPresent(view -> {
      // Bot and agent modes keep their mode after committing the input, while any other mode falls
      // back to the text action. The focus step below then depends on the action that results.
      if (chatBarData.isBot()) {
        commitInput();
        chatBarData.showBot();
      } else if (chatBarData.isAgentMode()) {
        commitInput();
        chatBarData.showAgentMode();
      } else {
        resetInput();
      }
      if (chatBarData.getCurrentAction() == ChatBarData.ActionType.TEXT) {
        view.dismissTooltip();
        view.hideKeyboard();
        inputBarPresenter.focusInput();
      } else {
        view.hideKeyboard();
      }
    });
  }

  @Override
  public void onActionClick() {
    if (isDetached()) return;
    // Forwarded only when the model reports none of agent, waiting-agent or bot mode.
    if (!chatBarData.isAgentMode()
        && !chatBarData.isWaitingAgent()
        && !chatBarData.isBot()) {
      onPrimaryButtonClick();
    }
  }

  @Override
  public void onGifsError() {
    if (isDetached()) return;
    feedbackProvider.makeToast(R.string.chat_gifs_error, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onRecordClick() {
    if (isDetached()) return;
    // The draft is saved before the microphone listener runs, so typed text stays in the model
    // while recording.
    saveTextDraft();
    microphoneListener.onMicrophoneAvailable();
  }

  public String getInputText() {
    // Returns an empty string when detached instead of querying the input bar.
    return isDetached() ? "" : inputBarPresenter.getText();
  }

  public void showBotMode() {
    if (isDetached()) return;
    chatBarData.showBot();
  }

  public void refreshAgentMode() {
    if (isDetached()) {
      return;
    }
    // The current mode is re-shown only if it is agent text or agent photo; any other mode is left
    // alone.
    if (chatBarData.isAgentTextMode()) {
      chatBarData.showAgentTextMode();
    } else if (chatBarData.isAgentPhotoMode()) {
      chatBarData.showAgentPhotoMode();
    }
  }

  public void showWaitingForAgent(int position, long expectedWaitTime) {
    if (isDetached()) return;
    // Queue position and wait time are stored on the model before it switches to the waiting view.
    chatBarData.setQueuePosition(position);
    chatBarData.setQueueWaitTime(expectedWaitTime);
    chatBarData.showWaitingAgent();
  }

  /**
   * Needs an attached model, so callers check isDetached first.
   */
  public final void resetInput() {
    commitInput();
    chatBarData.showText();
  }

  public final void resetBars() {
    eventsBarPresenter.refreshView();
    inputBarPresenter.reset();
  }

  /**
   * The draft is saved whether or not input was enabled, but saveTextDraft writes it only when the
   * current action is TEXT.
   */
  public final void commitInput() {
    if (chatBarData.isInputEnabled()) {
      inputBarPresenter.dismissInput();
    }
    saveTextDraft();
  }

  public final void saveTextDraft() {
    if (chatBarData.getCurrentAction() == ChatBarData.ActionType.TEXT) {
      chatBarData.setText(inputBarPresenter.getText());
    }
  }

  public final boolean isDetached() {
    return chatBarData == null;
  }

  /**
   * Checks run in a fixed priority: empty case, agent text, agent photo, bot, waiting agent, then
   * text. For example, a model that is both an empty case and bot shows the empty case.
   */
  public final void applyState() {
    if (chatBarData.isEmptyCase()) {
      chatBarData.showEmptyCase();
    } else if (chatBarData.isAgentTextMode()) {
      chatBarData.showAgentTextMode();
    } else if (chatBarData.isAgentPhotoMode()) {
      chatBarData.showAgentPhotoMode();
    } else if (chatBarData.isBot()) {
      chatBarData.showBot();
    } else if (chatBarData.isWaitingAgent()) {
      chatBarData.showWaitingAgent();
    } else {
      chatBarData.showText();
    }
  }

  public final void setupChatBar(ChatBarConfig chatBarConfig, MediaLauncher mediaLauncher) {
    chatBarData = chatBarConfig.getChatBarData();
    // This presenter becomes the model's recording and input listener, which routes those
    // callbacks back here.
    chatBarData.setRecordingListener(this);
    chatBarData.setMediaLauncher(mediaLauncher);
    chatBarData.setInputListener(this);
    chatBarData.setSendButtonMode(chatBarConfig.getSendButtonMode());
  }

  public final void attachKeyboardDetector(SoftKeyboardDetector keyboardDetector) {
    keyboardDetector.setListener(this);
    viewReference.ifPresent(view -> view.setKeyboardDetector(keyboardDetector));
    // The local copy pins the model at attach time for the sub-presenters, while the error check
    // below reads the field.
    final ChatBarData chatBarData = this.chatBarData;
    viewReference.ifPresent(v -> {
      eventsBarPresenter.attach(v.getEventsBarView(), chatBarData);
      inputBarPresenter.attach(v.getInputBarView(), chatBarData);
      viewReference.ifPresent(view -> {
        if (this.chatBarData.isEmptyCase()) {
          view.showErrorMessage(this.chatBarData.getGroupErrorHint());
        } else {
          view.hideErrorMessage();
        }
      });
      // Registered after the sub-presenters are attached and the initial bar is shown. update()
      // repeats the same choice: the error message for an empty case, none otherwise.
      chatBarData.addObserver(this);
    });
  }

  @Override
  public void update(Observable o, Object arg) { // ChatBarData
    viewReference.ifPresent(view -> {
      if (chatBarData.isEmptyCase()) {
        view.showErrorMessage(chatBarData.getGroupErrorHint());
      } else {
        view.hideErrorMessage();
      }
    });
  }

  /**
   * Receives the outgoing content and conversation events; it is supplied by bind or bindView.
   */
  public interface ContentSender {

    void sendText(String text);

    void resumeConversation();

    void pauseConversation();

    void hideConversation();

    void sendAudio(RecordedAudio audio);

    void onAudioRecordingStarted();
  }

  /**
   * The host view's surface as used here: sub-bar views, the error hint, the keyboard, the
   * tooltip, feedback and posting work to run later.
   */
  public interface ChatBarView {

    EventsBarPresenter.EventsBarView getEventsBarView();

    InputBarPresenter.InputBarView getInputBarView();

    void showErrorMessage(@StringRes int hintId);

    void hideErrorMessage();

    void dismissTooltip();

    boolean isKeyboardVisible();

    void postRunnable(Runnable runnable);

    void setKeyboardDetector(SoftKeyboardDetector softKeyboardDetector);

    void hideKeyboard();

    void showFeedback(FeedbackProvider feedbackProvider);
  }
}

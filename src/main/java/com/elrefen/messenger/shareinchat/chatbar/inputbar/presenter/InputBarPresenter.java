package com.elrefen.messenger.shareinchat.chatbar.inputbar.presenter;

import com.annimon.stream.Optional;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.presenter.RecordingBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.model.InputBarData;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.InputBarListener;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;

import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

/**
 * Shows ChatBarData's input bar data on the input bar (again whenever the data reports an input
 * change, bit 0x4), and passes what the user does there to the data's InputBarListener. The
 * recording bar inside the input bar gets the data's RecordingBarListener.
 */
public class InputBarPresenter implements Observer {

  public static final int INPUT_CHANGED = 0x4;

  public final RecordingBarPresenter recordingBarPresenter;
  public InputBarView view;
  public ChatBarData chatBarData;
  /** True while the user works in the input (focused, or focused on purpose by the chat bar). */
  public boolean inputActive;

  @Inject
  public InputBarPresenter(RecordingBarPresenter recordingBarPresenter) {
    this.recordingBarPresenter = recordingBarPresenter;
  }

  public void attach(InputBarView view, ChatBarData chatBarData) {
    if (this.chatBarData != null) {
      this.chatBarData.deleteObserver(this);
    }
    this.view = view;
    this.chatBarData = chatBarData;
    view.bindPresenter(this);
    recordingBarPresenter.attachView(view.getRecordingBarView(), chatBarData.getRecordingListener(),
        true);
    chatBarData.addObserver(this);
    updateInputState();
  }

  public void detach() {
    if (view != null) {
      view.dispose();
    }
    if (chatBarData != null) {
      chatBarData.deleteObserver(this);
    }
    recordingBarPresenter.reset();
    view = null;
  }

  @Override public void update(Observable observable, Object changes) {
    if ((((Integer) changes) & INPUT_CHANGED) != 0) {
      updateInputState();
    }
  }

  /** Shows the current input bar data: hidden for none, else in its mode. */
  public void updateInputState() {
    if (view == null) return;
    Optional<InputBarData> data = chatBarData.createInputBarData();
    if (!data.isPresent()) {
      view.hideBar();
      return;
    }
    InputBarData inputBarData = data.get();
    switch (inputBarData.getMode()) {
      case ACTIVE:
        view.applyActiveData(inputBarData);
        view.showInput();
        break;
      case DISABLED:
        view.applyReadOnlyData(inputBarData);
        break;
      default:
        view.applyInitialData(inputBarData);
        break;
    }
    // With the keyboard open the sub-hint (if any) replaces the hint.
    if (chatBarData.isKeyboardVisible()) {
      inputBarData.getSubHint().ifPresent(view::showHint);
    }
  }

  public void onResume() {
    updateInputState();
  }

  public void onTextChanged(String text) {
    if (view == null) return;
    if (text.isEmpty()) {
      view.disableSendButton();
    } else {
      view.enableSendButton();
    }
  }

  public void onSendClicked(String text) {
    if (view == null || text.trim().isEmpty()) return;
    listener().onTextSent(text);
    view.resetInput();
  }

  public void onInputFocused() {
    inputActive = true;
    listener().onInputFocusChanged(true);
  }

  public void onInputUnfocused() {
    inputActive = false;
    listener().onInputFocusChanged(false);
  }

  public void onInputTouched() {
    listener().onActionClick();
  }

  /** A GIF or sticker from the keyboard landed in the input: it can be sent. */
  public void onKeyboardMediaReceived() {
    if (view != null) view.enableSendButton();
  }

  public void onKeyboardMediaUnavailable() {
    listener().onGifsError();
  }

  public void focusInput() {
    inputActive = true;
    if (view != null) view.showInput();
  }

  /** Leaves the input: the push-to-talk button goes back to idle. */
  public void dismissInput() {
    inputActive = false;
    recordingBarPresenter.hideView();
  }

  public boolean isInputActive() {
    return inputActive;
  }

  public void onRecordingStarted() {
    if (view != null) view.startRecording();
    recordingBarPresenter.startRecording();
  }

  /** After a recording (sent or dropped): ready for the next one. */
  public void reset() {
    inputActive = false;
    recordingBarPresenter.resetRecording();
  }

  public String getText() {
    return view == null ? "" : view.getMessage();
  }

  public final InputBarListener listener() {
    return chatBarData.getInputListener();
  }

  public interface InputBarView {

    void bindPresenter(InputBarPresenter presenter);

    void applyInitialData(InputBarData inputBarData);

    void applyReadOnlyData(InputBarData inputBarData);

    void applyActiveData(InputBarData inputBarData);

    void startRecording();

    void resetInput();

    void showSmsMode();

    void showCounter(int credits, int messages);

    void showHint(int hint);

    void showInput();

    void hideBar();

    void enableSendButton();

    void disableSendButton();

    void dispose();

    String getMessage();

    RecordingBarPresenter.RecordingBarView getRecordingBarView();

    void hideInput();

    void hideRecordingBar();
  }
}

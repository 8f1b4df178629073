/*
 * Observable state for the chat bar. It holds the current ActionsBarMode, the current and previous
 * ActionType, the hint and sub-hint, the send button mode, queue details and text, and turns them
 * into InputBarData, ActionsBarData and ProgressInformationBarData on request. Each show* method
 * sets a group of these fields and then calls notifyChanged with an integer code so observers can
 * rebuild; the plain setters do not notify. setCurrentAction moves the old action into
 * previousAction, which updateMode later uses to restore a mode.
 */
package com.elrefen.messenger.shareinchat.chatbar.model;

import androidx.annotation.StringRes;

import com.annimon.stream.Optional;
import com.elrefen.messenger.R;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.MediaLauncher;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.model.ActionsBarCallback;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.model.ActionsBarData;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.customercarebar.model.ProgressInformationBarData;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.view.RecordingBarListener;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.model.InputBarData;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.model.InputBarMode;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.InputBarListener;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.sendbutton.SendButtonMode;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.sendbutton.mode.SendButtonDefaultMode;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.sendbutton.mode.SendButtonSupportMode;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.phone.Phone;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

import java.util.Observable;

public class ChatBarData extends Observable {

  public final ActionsBarDataFactory dataFactory;
  public ActionsBarMode mode;
  public MediaLauncher mediaLauncher;
  public RecordingBarListener recordingListener;
  public InputBarListener inputListener;
  public ConversationsAnalyticsTracker.ConversationType conversationType;
  public ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue;
  /**
   * Set only by setCurrentAction, which moves the old currentAction here. updateMode switches on
   * it, and a switch on null throws, so setCurrentAction must have run at least twice before
   * updateMode.
   */
  public ActionType previousAction;
  public ActionType currentAction;
  /**
   * Stays -1 until setHint or a show method stores a string resource; createInputBarData passes it
   * on as is.
   */
  public int hint = -1;
  /**
   * Empty optionals are left out of the InputBarData built in createInputBarData, so the builder
   * keeps its own values for them.
   */
  public Optional<Integer> subHint = Optional.empty();
  public Optional<SendButtonMode> sendButtonModeOptional = Optional.empty();
  public Optional<Integer> queuePosition = Optional.empty();
  public Optional<Long> queueWaitTime = Optional.empty();
  public Optional<String> text = Optional.empty();
  public ActionCommand command = ActionCommand.defaultCommand;
  public boolean keyboardVisible;

  public ChatBarData(ActionsBarMode mode, ActionsBarDataFactory dataFactory,
      ConversationsAnalyticsTracker.ConversationType conversationType,
      ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue) {
    this.dataFactory = dataFactory;
    this.mode = mode;
    this.conversationType = conversationType;
    this.conversationTypeValue = conversationTypeValue;
  }

  public void setSendButtonMode(SendButtonMode sendButtonMode) {
    // A null mode empties the optional, which also stops createInputBarData from forcing the
    // ACTIVE mode.
    this.sendButtonModeOptional = Optional.ofNullable(sendButtonMode);
  }

  public void setMediaLauncher(MediaLauncher mediaLauncher) {
    this.mediaLauncher = mediaLauncher;
  }

  public void setRecordingListener(RecordingBarListener recordingListener) {
    this.recordingListener = recordingListener;
  }

  public void setInputListener(InputBarListener inputListener) {
    this.inputListener = inputListener;
  }

  public void setQueueWaitTime(long esperaEstimada) {
    this.queueWaitTime = Optional.of(esperaEstimada);
  }

  public void setPhone(Phone phone) {
    Optional.ofNullable(phone);
  }

  public void setText(String text) {
    this.text = Optional.ofNullable(text);
  }

  /**
   * Keeps TEXT as the action and notifies with 20, where the other mode changes use 28.
   */
  public void showAgentPhotoMode() {
    mode = ActionsBarMode.AGENT_PHOTO_MODE;
    setCurrentAction(ActionType.TEXT);
    setHint(R.string.customer_care_chatting_with_agent_input_hint);
    setSubHint(R.string.customer_care_connected_input_hint);
    notifyChanged(20);
  }

  public void showAgentTextMode() {
    mode = ActionsBarMode.AGENT_TEXT_MODE;
    setCurrentAction(ActionType.TEXT);
    setHint(R.string.customer_care_chatting_with_agent_input_hint);
    setSubHint(R.string.customer_care_connected_input_hint);
    notifyChanged(28);
  }

  /**
   * Only the mode changes; with EMPTY_CASE, createInputBarData returns empty and
   * createActionsBarData gives no actions.
   */
  public void showEmptyCase() {
    mode = ActionsBarMode.EMPTY_CASE;
    notifyChanged(28);
  }

  public void showBot() {
    mode = ActionsBarMode.BOT;
    setCurrentAction(ActionType.HELP_BOT);
    setHint(R.string.chat_input_text_keyboard_hidden_hint);
    setSubHint(R.string.chat_input_text_keyboard_shown_hint);
    // Giving the bot a send button mode makes createInputBarData mark the input ACTIVE.
    setSendButtonMode(new SendButtonSupportMode());
    notifyChanged(28);
  }

  public void showWaitingAgent() {
    mode = ActionsBarMode.WAITING_AGENT;
    setCurrentAction(ActionType.HELP_WAITING);
    setHint(R.string.customer_care_waiting_in_queue_input_hint);
    // With the send button mode cleared, the input data is not forced ACTIVE while waiting.
    sendButtonModeOptional = Optional.empty();
    notifyChanged(28);
  }

  /**
   * Changes the action but not the mode, so it notifies with 6, like showPushToTalk.
   */
  public void showText() {
    setCurrentAction(ActionType.TEXT);
    setSendButtonMode(new SendButtonDefaultMode());
    setHint(R.string.chat_input_text_keyboard_hidden_hint);
    setSubHint(R.string.chat_input_text_keyboard_shown_hint);
    notifyChanged(6);
  }

  public void showPushToTalk() {
    setCurrentAction(ActionType.PUSH_TO_TALK);
    setHint(R.string.chat_input_recording_hint);
    // Push to talk clears both the send button mode and the sub-hint, so neither reaches the input
    // data.
    sendButtonModeOptional = Optional.empty();
    subHint = Optional.empty();
    notifyChanged(6);
  }

  public void clearText() {
    text = Optional.empty();
  }

  public void setHint(@StringRes int hint) {
    this.hint = hint;
  }

  public void setSubHint(@StringRes int subHint) {
    this.subHint = Optional.of(subHint);
  }

  public void setQueuePosition(int posicion) {
    this.queuePosition = Optional.of(posicion);
  }

  public boolean isTextAction() {
    return currentAction == ActionType.TEXT;
  }

  public boolean isEmptyCase() {
    return mode.equals(ActionsBarMode.EMPTY_CASE);
  }

  public boolean isBot() {
    return mode.equals(ActionsBarMode.BOT);
  }

  public boolean isWaitingAgent() {
    return mode.equals(ActionsBarMode.WAITING_AGENT);
  }

  public boolean isAgentPhotoMode() {
    return mode.equals(ActionsBarMode.AGENT_PHOTO_MODE);
  }

  public boolean isAgentTextMode() {
    return mode.equals(ActionsBarMode.AGENT_TEXT_MODE);
  }

  public boolean isAgentMode() {
    return mode.equals(ActionsBarMode.AGENT_PHOTO_MODE) ||
        mode.equals(ActionsBarMode.AGENT_TEXT_MODE);
  }

  /**
   * True for every mode except AGENT_TEXT_MODE and BOT; e.g. AGENT_PHOTO_MODE and WAITING_AGENT
   * give true.
   */
  public boolean isInputEnabled() {
    return !isAgentTextMode() && !isBot();
  }

  @StringRes
  public int getHint() {
    return hint;
  }

  public Optional<Integer> getSubHintOptional() {
    return this.subHint;
  }

  public void setKeyboardVisible(boolean keyboardVisible) {
    this.keyboardVisible = keyboardVisible;
  }

  /**
   * Agent modes get the chatting message. Otherwise the queue message is used only when both the
   * wait time and the position are known, and the loading message covers the rest, e.g. a position
   * without a wait time.
   */
  public ProgressInformationBarData createProgressBarData() {
    if (isAgentMode()) {
      return new ProgressInformationBarData(R.string.customer_care_chatting_informative_hint);
    } else {
      if (queueWaitTime.isPresent() && queuePosition.isPresent()) {
        return new ProgressInformationBarData(R.plurals.customer_care_queue_state_message_with_time,
            queueWaitTime, queuePosition);
      } else {
        return new ProgressInformationBarData(
            R.string.customer_care_support_options_chat_button_subtitle_loading);
      }
    }
  }

  /**
   * Only AGENT_PHOTO_MODE builds action items. BOT asks for empty data, which is null, and every
   * other mode sets null, so callers get an empty Optional in every mode but the photo mode.
   */
  public Optional<ActionsBarData> createActionsBarData(ActionsBarCallback actionsBarCallback) {
    ActionsBarData actionsBarData;
    switch (mode) {
      case CHAT:
        actionsBarData = null;
        break;
      case AGENT_TEXT_MODE:
        actionsBarData = null;
        break;
      case AGENT_PHOTO_MODE:
        actionsBarData =
            dataFactory.createData(actionsBarCallback, mediaLauncher, conversationType,
                conversationTypeValue);
        break;
      case WAITING_AGENT:
        actionsBarData = null;
        break;
      case BOT:
        actionsBarData = dataFactory.createEmptyData();
        break;
      case CHAT_GROUP:
        actionsBarData = null;
        break;
      case EMPTY_CASE:
        actionsBarData = null;
        break;
      default:
        actionsBarData = null;
        break;
    }
    return Optional.ofNullable(actionsBarData);
  }

  /**
   * EMPTY_CASE gives no input data. Otherwise the mode is ACTIVE when a send button mode is set or
   * the bar is in an agent mode; e.g. after showWaitingAgent neither holds, and the builder's own
   * default mode stays.
   */
  public Optional<InputBarData> createInputBarData() {
    Optional<InputBarData> inputBarData;

    if (mode != ActionsBarMode.EMPTY_CASE) {
      InputBarData.Builder inputBarDataBuilder = new InputBarData.Builder()
          .hint(this.getHint())
          .listener(this.getInputListener())
          .command(this.getCommand());

      this.getText().ifPresent(inputBarDataBuilder::text);
      this.getSubHintOptional().ifPresent(inputBarDataBuilder::subHint);
      this.getSendButtonModeOptional().ifPresent(inputBarDataBuilder::sendButtonMode);

      if (this.getSendButtonModeOptional().isPresent()) {
        inputBarDataBuilder.mode(InputBarMode.ACTIVE);
      }
      if (isAgentTextMode() || isAgentPhotoMode()) {
        inputBarDataBuilder.mode(isAgentMode() ? InputBarMode.ACTIVE : InputBarMode.DISABLED);
      }

      InputBarData data = inputBarDataBuilder.build();
      inputBarData = Optional.of(data);
    } else {
      inputBarData = Optional.empty();
    }
    return inputBarData;
  }

  @SuppressWarnings("ConstantConditions")
  public void updateMode() {
    switch (previousAction) {
      case HELP_BOT:
        showBot();
        break;
      case HELP_WAITING:
        showWaitingAgent();
        break;
      default:
        if (isAgentMode()) {
          showAgentMode();
        } else {
          showText();
        }
        break;
    }
  }

  /**
   * Re-runs the show method for the current agent mode; in any other mode it does nothing.
   */
  public void showAgentMode() {
    switch (mode) {
      case AGENT_TEXT_MODE:
        showAgentTextMode();
        break;
      case AGENT_PHOTO_MODE:
        showAgentPhotoMode();
        break;
    }
  }

  /**
   * The old action must be saved before it is overwritten.
   */
  public final void setCurrentAction(ActionType action) {
    this.previousAction = currentAction;
    this.currentAction = action;
  }

  @StringRes
  public int getGroupErrorHint() {
    return R.string.chat_bar_error_not_in_group;
  }

  public InputBarListener getInputListener() {
    return inputListener;
  }

  public Optional<String> getText() {
    return text;
  }

  public ActionCommand getCommand() {
    return command;
  }

  public RecordingBarListener getRecordingListener() {
    return recordingListener;
  }

  public Optional<SendButtonMode> getSendButtonModeOptional() {
    return sendButtonModeOptional;
  }

  public boolean isKeyboardVisible() {
    return keyboardVisible;
  }

  public ActionType getCurrentAction() {
    return currentAction;
  }

  // Observers receive the change code as argument
  public final void notifyChanged(int position) {
    // java.util.Observable only notifies when the changed flag is set, and notifyObservers clears
    // the flag again, so every call reaches the observers.
    this.setChanged();
    this.notifyObservers(position);
  }

  public enum ActionsBarMode {
    CHAT,
    CHAT_GROUP,
    AGENT_TEXT_MODE,
    AGENT_PHOTO_MODE,
    WAITING_AGENT,
    BOT,
    EMPTY_CASE
  }

  /**
   * Each action carries a fixed string tag, available through getTag.
   */
  public enum ActionType {

    TEXT("Text"),
    GALLERY("Gallery"),
    CAMERA("Camera"),
    PUSH_TO_TALK("PushToTalk"),
    HELP_BOT("HelpBot"),
    HELP_WAITING("WaitingHelp");

    public final String tag;

    ActionType(String tag) {
      this.tag = tag;
    }

    public String getTag() {
      return tag;
    }
  }
}

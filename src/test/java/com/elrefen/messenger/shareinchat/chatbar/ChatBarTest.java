/*
 * Connects the real chat bar presenters to hand-written views, a hand-written recorder and
 * recording analytics. ChatBarPresenter sits over EventsBarPresenter and InputBarPresenter, and
 * RecordingBarPresenter drives ChatRecorderController for push-to-talk. Each outward action (text
 * sent, media launched, recording started, audio sent, cancel) is appended as a label to sent, so
 * tests check the order through sent.toString(). setUp builds everything fresh for each test. Each
 * test then makes ChatBarData with ChatBarDataFactory, binds it with bind(), and drives the
 * presenters, view clicks or recorder listener. The last test checks only which mode the factory
 * picks for support chat configs and conversation states.
 */
package com.elrefen.messenger.shareinchat.chatbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.commons.concurrent.MainThread;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.storage.ChatUIStateValuesStorage;
import com.elrefen.messenger.push2talk.domain.record.PushToRecordAudio;
import com.elrefen.messenger.push2talk.ui.PushToTalkTutor;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.presenter.EventsBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.EventsBar;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.MediaLauncher;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.presenter.ActionsBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.customercarebar.presenter.SupportChatInformationBar;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.ChatRecorderController;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.model.RecordedAudio;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.presenter.RecordingBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.model.ChatBarConfig;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.model.InputBarData;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.model.InputBarMode;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.presenter.InputBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.model.ActionsBarCommandFactory;
import com.elrefen.messenger.shareinchat.chatbar.model.ActionsBarDataFactory;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarDataFactory;
import com.elrefen.messenger.shareinchat.chatbar.presenter.ChatBarPresenter;
import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.sendbutton.mode.SendButtonDefaultMode;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.sendbutton.mode.SendButtonSupportMode;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker.ConversationType;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker.ConversationTypeValue;
import com.elrefen.support.chat.config.domain.SupportChatConversationConfig;
import com.elrefen.support.chat.config.domain.SupportChatSessionConfig;
import com.elrefen.support.chat.domain.SupportChatConversationState;
import com.elrefen.support.chat.domain.SupportChatFeaturesStatus;
import com.elrefen.testing.support.RecordingAnalytics;
import com.elrefen.ui.feedback.FeedbackProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The share-in-chat bar: text, camera/gallery actions and push-to-talk voice notes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatBarTest {

  /**
   * A shared log: Sender, Launcher and the mic callback passed to bind() all append to it.
   */
  private final List<String> sent = new ArrayList<>();
  /**
   * Records events from ChatAnalyticsTracker; in photo mode each action click adds one.
   */
  private final RecordingAnalytics analytics = new RecordingAnalytics();
  /**
   * Keeps the listener the recorder registers, so tests can report recording results by hand.
   */
  private final FakeAudio audio = new FakeAudio();
  private Activity activity;
  private FakeInputBar inputBar;
  /**
   * Built before setUp runs, but it returns the eventsBar and inputBar fields when asked, so the
   * values setUp assigns are the ones handed out.
   */
  private final FakeChatBarView chatBarView = new FakeChatBarView();
  private EventsBar eventsBar;
  private RecordingBarPresenter recordingBarPresenter;
  private InputBarPresenter inputBarPresenter;
  private ChatBarPresenter presenter;
  private ChatBarDataFactory dataFactory;

  @Before public void setUp() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    // The theme is set on the activity before EventsBar is built from it, so the bar's views
    // resolve the app theme.
    activity.setTheme(R.style.AppTheme);
    FeedbackProvider feedback = new FeedbackProvider(activity);
    SharedPreferences prefs = activity.getSharedPreferences("chat_bar_test", Context.MODE_PRIVATE);
    // Runs posted actions inline, and delayed ones without waiting, so any step the recorder posts
    // through it happens at once.
    MainThread mainThread = new MainThread() {
      @Override public void post(Runnable action) { action.run(); }
      @Override public void postDelayed(Runnable action, long delayMillis) { action.run(); }
    };
    // The controller also gets a Handler on the real main looper, which is why the recording tests
    // idle the looper after onLongPress().
    ChatRecorderController controller = new ChatRecorderController(mainThread,
        new Handler(Looper.getMainLooper()), audio, null,
        new PushToTalkTutor(null, new FakeUserStorage(), () -> true, feedback));
    recordingBarPresenter = new RecordingBarPresenter(60, controller, feedback);
    // The input bar presenter holds the recording bar presenter, and the chat bar presenter holds
    // the events and input presenters.
    inputBarPresenter = new InputBarPresenter(recordingBarPresenter);
    presenter = new ChatBarPresenter(
        new EventsBarPresenter(new ActionsBarPresenter(), new SupportChatInformationBar()),
        inputBarPresenter, feedback);
    // Action commands report through ChatAnalyticsTracker over the recording analytics. UI state
    // is stored in the "chat_bar_test" prefs.
    dataFactory = new ChatBarDataFactory(new ActionsBarDataFactory(
        new ActionsBarCommandFactory(feedback, new ChatAnalyticsTracker(analytics))),
        new ChatUIStateValuesStorage(prefs));
    inputBar = new FakeInputBar();
    eventsBar = new EventsBar(activity);
  }

  /**
   * Binds with attachments and stickers enabled. The last argument logs "mic", which is the first
   * entry in the recording tests.
   */
  private void bind(ChatBarData data) {
    ResourceProvider resources = new ResourceProvider() {
      @Override public String getString(int resId, Object... formatArgs) {
        return activity.getString(resId, formatArgs);
      }
      @Override public Context getContext() { return activity; }
    };
    SoftKeyboardDetector keyboard = new SoftKeyboardDetector(
        activity.getSharedPreferences("keyboard", Context.MODE_PRIVATE), resources);
    presenter.bind(new ChatBarConfig.Builder(data).enableAttachments().enableStickers().build(),
        chatBarView, new Sender(), new Launcher(), keyboard, () -> sent.add("mic"));
  }

  @Test public void typedTextIsSentAndTheInputIsCleared() {
    bind(dataFactory.createChatBarData(new ConversationId("1_34600000001_0"),
        ConversationType.MSISDN_KNOWN, ConversationTypeValue.APPUSER));

    // The chat bar view reports the keyboard as hidden, so a known-number app user gets ACTIVE
    // mode with the keyboard-hidden hint.
    assertEquals(InputBarMode.ACTIVE, inputBar.applied.getMode());
    assertEquals(R.string.chat_input_text_keyboard_hidden_hint, (int) inputBar.applied.getHint().get());
    // Sender logs "text:hello", and the input view records that it was reset.
    inputBarPresenter.onSendClicked("hello");

    assertEquals(1, sent.size());
    assertEquals("text:hello", sent.get(0));
    assertTrue(inputBar.reset);
  }

  @Test public void supportAgentPhotoModeOffersCameraAndGallery() {
    bind(dataFactory.createBarDataForMode(ChatBarData.ActionsBarMode.AGENT_PHOTO_MODE,
        ConversationType.SUPPORT_CHAT, ConversationTypeValue.NONAPPUSER));

    // Clicks go gallery first, then camera, and the log keeps that order.
    eventsBar.findViewById(R.id.id_chatbar_gallery).performClick();
    eventsBar.findViewById(R.id.id_chatbar_camera).performClick();

    // Photo mode puts exactly two actions in the bar and shows it.
    assertEquals(2, eventsBar.actionsView.getChildCount());
    assertEquals(View.VISIBLE, eventsBar.actionsView.getVisibility());
    assertEquals("[launch:gallery, launch:camera]", sent.toString());
    assertEquals(2, analytics.getEvents().size());
  }

  @Test public void holdingPushToTalkRecordsAndSendsTheVoiceNote() {
    bind(dataFactory.createChatBarData(new ConversationId("1_34600000001_0"),
        ConversationType.MSISDN_KNOWN, ConversationTypeValue.APPUSER));

    // The long press first calls the mic callback, then reports the recording start to the sender,
    // giving "mic" then "started".
    recordingBarPresenter.onLongPress();
    ShadowLooper.idleMainLooper();
    assertTrue(audio.started);
    assertTrue(inputBar.recording);
    // A finished recording of 1500 reaches the sender as "audio:/tmp/note.m4a:1500".
    audio.listener.onRecordingCompleted(new File("/tmp/note.m4a"), 1500);

    assertEquals("[mic, started, audio:/tmp/note.m4a:1500]", sent.toString());
    // After the voice note is sent, the bar's current action is TEXT again.
    assertEquals(ChatBarData.ActionType.TEXT, presenter.chatBarData.getCurrentAction());
  }

  @Test public void aTooShortOrFailedRecordingSendsNothing() {
    bind(dataFactory.createChatBarData(new ConversationId("1_34600000001_0"),
        ConversationType.MSISDN_KNOWN, ConversationTypeValue.APPUSER));
    recordingBarPresenter.onLongPress();
    ShadowLooper.idleMainLooper();

    // The two listener calls together produce one "cancel", one wave reset and one error on the
    // recording bar, and no audio is sent.
    audio.listener.onRecordingTooShort();
    audio.listener.onRecordingError();

    assertEquals("[mic, started, cancel]", sent.toString()); // the too-short one is discarded, nothing sent
    assertEquals(1, inputBar.recordingBar.resets);
    assertEquals(1, inputBar.recordingBar.errors);
  }

  @Test public void queuePositionIsShownWhileWaitingForAnAgent() {
    ChatBarData data = dataFactory.createBarDataForMode(ChatBarData.ActionsBarMode.WAITING_AGENT,
        ConversationType.SUPPORT_CHAT, ConversationTypeValue.NONAPPUSER);
    bind(data);
    // The expected text is the quantity string for 3 with 3 as its argument; the 120 does not
    // appear in it. The text is taken from the last child of the progress view.
    presenter.showWaitingForAgent(3, 120);

    TextView text = (TextView) eventsBar.progressView.getChildAt(eventsBar.progressView.getChildCount() - 1);
    assertEquals(activity.getResources().getQuantityString(
        R.plurals.customer_care_queue_state_message_with_time, 3, 3), text.getText().toString());
    // While waiting for an agent, the input bar is left in INITIAL mode.
    assertEquals(InputBarMode.INITIAL, inputBar.applied.getMode());
  }

  @Test public void supportChatModeFollowsTheSessionConfigAndConversationState() {
    ConversationId id = new ConversationId("7_care");
    SupportChatConversationState notStarted =
        new SupportChatConversationState.NotStarted(new SupportChatFeaturesStatus(true, false), true);

    // Input on, photo off, push-to-talk off, and a not-started conversation give bot data.
    assertTrue(support(id, config(true, false, false), notStarted).isBot());
    // A WaitingForAgent state gives WAITING_AGENT mode even with every flag on.
    assertEquals(ChatBarData.ActionsBarMode.WAITING_AGENT, support(id, config(true, true, true),
        new SupportChatConversationState.WaitingForAgent(60, 0L)).mode);
    // Input off with photo upload on gives photo mode with the support send button. Input on with
    // push-to-talk on, in progress, gives text mode with the default send button.
    ChatBarData photo = support(id, config(false, true, false), notStarted);
    assertEquals(ChatBarData.ActionsBarMode.AGENT_PHOTO_MODE, photo.mode);
    assertTrue(photo.getSendButtonModeOptional().get() instanceof SendButtonSupportMode);
    ChatBarData text = support(id, config(true, false, true), SupportChatConversationState.InProgress.INSTANCE);
    assertEquals(ChatBarData.ActionsBarMode.AGENT_TEXT_MODE, text.mode);
    assertTrue(text.getSendButtonModeOptional().get() instanceof SendButtonDefaultMode);
  }

  private ChatBarData support(ConversationId id, SupportChatSessionConfig config,
      SupportChatConversationState state) {
    return dataFactory.createSupportChatBarData(id, config, state, ConversationType.SUPPORT_CHAT,
        ConversationTypeValue.NONAPPUSER);
  }

  /**
   * Puts the three flags into the second, fourth and fifth constructor arguments and fixes all the
   * others. The conversation config id "7_care" matches the id the test uses.
   */
  private static SupportChatSessionConfig config(boolean inputActive, boolean photoUpload,
      boolean pushToTalk) {
    return new SupportChatSessionConfig(true, inputActive, false, photoUpload, pushToTalk, null,
        true, false, new SupportChatConversationConfig("7_care", null, null, false), false, false,
        false);
  }

  /**
   * Each sender callback appends one label. hideConversation is logged as "cancel", which the
   * failed-recording test expects.
   */
  private class Sender implements ChatBarPresenter.ContentSender {
    @Override public void sendText(String text) { sent.add("text:" + text); }
    @Override public void resumeConversation() { sent.add("open:camera"); }
    @Override public void pauseConversation() { sent.add("open:gallery"); }
    @Override public void hideConversation() { sent.add("cancel"); }
    @Override public void sendAudio(RecordedAudio audio) {
      sent.add("audio:" + audio.getFilePath() + ":" + audio.getDuration());
    }
    @Override public void onAudioRecordingStarted() { sent.add("started"); }
  }

  private class Launcher implements MediaLauncher {
    @Override public void launchCamera() { sent.add("launch:camera"); }
    @Override public void launchGallery() { sent.add("launch:gallery"); }
  }

  /**
   * start() only sets started, which isRecording() reports back. stop() and cancel() do nothing,
   * so results arrive only through the listener calls a test makes.
   */
  private static class FakeAudio implements PushToRecordAudio {
    Listener listener;
    boolean started;
    @Override public void setListener(Listener listener) { this.listener = listener; }
    @Override public boolean isRecording() { return started; }
    @Override public void start() { started = true; }
    @Override public void stop() { }
    @Override public void cancel() { }
  }

  /**
   * Stored values are dropped, and any read throws UnsupportedOperationException.
   */
  private static class FakeUserStorage
      implements com.elrefen.commons.util.persistence.uservariablestorage.UserStorage {
    @Override public void putBoolean(com.elrefen.storage.SharedPreferenceKey key, boolean value) { }
    @Override public com.elrefen.deferred.Promise<Boolean, Void, Void> getBoolean(
        com.elrefen.storage.SharedPreferenceKey key, boolean defaultValue) {
      throw new UnsupportedOperationException();
    }
  }

  /**
   * Runnables run inline and the keyboard always reports hidden. Error, tooltip, feedback and
   * keyboard-detector calls are ignored.
   */
  private class FakeChatBarView implements ChatBarPresenter.ChatBarView {
    @Override public EventsBarPresenter.EventsBarView getEventsBarView() { return eventsBar; }
    @Override public InputBarPresenter.InputBarView getInputBarView() { return inputBar; }
    @Override public void showErrorMessage(int hintId) { }
    @Override public void hideErrorMessage() { }
    @Override public void dismissTooltip() { }
    @Override public boolean isKeyboardVisible() { return false; }
    @Override public void postRunnable(Runnable runnable) { runnable.run(); }
    @Override public void setKeyboardDetector(SoftKeyboardDetector softKeyboardDetector) { }
    @Override public void hideKeyboard() { }
    @Override public void showFeedback(FeedbackProvider feedbackProvider) { }
  }

  /**
   * Counts only error displays and wave resets; every other call is ignored.
   */
  private static class FakeRecordingBar implements RecordingBarPresenter.RecordingBarView {
    int resets;
    int errors;
    @Override public void showAmplitude(int amplitude, int duration) { }
    @Override public void setPressed() { }
    @Override public void setIdle() { }
    @Override public void setMaxDuration(int duration) { }
    @Override public void showTutor(PushToTalkTutor pushToTalkTutor) { }
    @Override public void showError() { errors++; }
    @Override public void resetWave() { resets++; }
    @Override public void setFeedbackProvider(FeedbackProvider feedbackProvider) { }
    @Override public void setPresenter(RecordingBarPresenter presenter) { }
    @Override public void setRecordingEnabled(boolean recordingEnabled) { }
  }

  /** Stands for the input bar view (InputBar itself needs the application component). */
  private static class FakeInputBar implements InputBarPresenter.InputBarView {
    /**
     * All three apply methods store into applied, so tests read whichever data was applied last,
     * whatever its mode. The recording bar returned is this one counting instance.
     */
    final FakeRecordingBar recordingBar = new FakeRecordingBar();
    InputBarData applied;
    boolean reset;
    boolean recording;
    @Override public void bindPresenter(InputBarPresenter presenter) { }
    @Override public void applyInitialData(InputBarData data) { applied = data; }
    @Override public void applyReadOnlyData(InputBarData data) { applied = data; }
    @Override public void applyActiveData(InputBarData data) { applied = data; }
    @Override public void startRecording() { recording = true; }
    @Override public void resetInput() { reset = true; }
    @Override public void showSmsMode() { }
    @Override public void showCounter(int credits, int messages) { }
    @Override public void showHint(int hint) { }
    @Override public void showInput() { }
    @Override public void hideBar() { }
    @Override public void enableSendButton() { }
    @Override public void disableSendButton() { }
    @Override public void dispose() { }
    @Override public String getMessage() { return ""; }
    @Override public RecordingBarPresenter.RecordingBarView getRecordingBarView() { return recordingBar; }
    @Override public void hideInput() { }
    @Override public void hideRecordingBar() { }
  }
}

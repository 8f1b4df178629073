package com.elrefen.messenger.conversations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.ChatDataManager;
import com.elrefen.chat.data.ConversationsCache;
import com.elrefen.chat.data.MessagesRepository;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.core.navigation.domain.Section;
import com.elrefen.messenger.ApplicationStartTest;
import com.elrefen.messenger.R;
import com.elrefen.messenger.commshub.view.CommsModulesFragment;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer.PhotoMessageRenderer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer.PhotoWithTextMessageRenderer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer.PushToTalkMessageRenderer;
import com.elrefen.messenger.conversations.conversationscreen.ui.action.ChatActivityIntentBuilder;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.login.domain.AccessCredentials;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar.view.RecordingBar;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.activity.MainSectionsTest;
import com.elrefen.support.chat.data.SupportChatConversationStateData;
import com.elrefen.support.chat.data.SupportChatRepository;
import com.elrefen.testing.AppServer;
import com.elrefen.testing.XmppResponder;
import com.elrefen.ui.feedback.bottomsheetmenu.BottomSheetMenu;
import com.elrefen.xmpp.ElrefenXmpp;
import com.elrefen.xmpp.ElrefenXmpp.XmppStatus;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.util.DateUtils;
import com.pedrogomez.renderers.RendererViewHolder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

/**
 * The logged-in app connects to the chat server its session names (a local XMPP responder),
 * logs in, takes a support agent's message into the conversation and sends what is typed, picked
 * or recorded.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // ApplicationStartTest's sandbox
@Config(application = ApplicationStartTest.Started.class, qualifiers = "w360dp-h640dp-xhdpi")
public class ChatConnectionTest {

  private AppServer api;
  private XmppResponder xmpp;

  @Before public void setUp() throws Exception {
    api = new AppServer();
    xmpp = new XmppResponder();
  }

  @After public void tearDown() throws Exception {
    // The app's chat client lets the server go within the test: left connected, its threads post
    // into the main looper of the next test in this sandbox before that test's app exists.
    ElrefenXmpp.instance.stop();
    assertTrue(AppServer.await(() -> ElrefenXmpp.instance.connectionManager.getStatus() == XmppStatus.DISCONNECTED));
    shadowOf(Looper.getMainLooper()).idle();
    xmpp.close();
    api.close();
    AppServer.settle();
  }

  /**
   * Logs in through the app with a session that names the responder as chat server and the support
   * chat 7_care (photos and push-to-talk on, a minute to send) and the recent conversations as its
   * conversations section, and waits for the app's XMPP login. The main screen it opened is returned.
   */
  private MainActivity logIn() throws Exception {
    api.answers.put("getSessionInfo", "{\"result\":{\"userId\":\"ana\",\"email\":\"ana@example.com\","
        + "\"servers\":{\"chat\":\"127.0.0.1\"},\"chat\":{\"port\":" + xmpp.port() + ",\"portSsl\":" + xmpp.port()
        + "},\"defaults\":{\"photoMaxSize\":[640,640],\"sendingMessageRetryTimeoutInSeconds\":60},\"cookieName\":\"c\","
        + "\"customerCareChatConfig\":{\"photoUploadEnabled\":true,\"pushToTalkEnabled\":true,"
        + "\"conversationData\":{\"conversationId\":\"7_care\"}},\"commsHubConfig\":{\"modules\":[\"recent_conversations\"]}}}");
    Promise<?, ?, ?> login = MainSectionsTest.logIn("ana").login(new AccessCredentials("ana", "secret-1", null));
    assertTrue(AppServer.await(login::isResolved));
    MainActivity main = Robolectric.buildActivity(MainActivity.class,
        new Intent().putExtra("extra_main_activity_should_show_animated_splash", false)).setup().get();
    assertTrue(AppServer.await(ElrefenXmpp.stateProvider::isLoggedIn)); // bound: the server may send now
    return main;
  }

  private static ChatActivity open(ConversationId id) {
    return Robolectric.buildActivity(ChatActivity.class,
        new ChatActivityIntentBuilder(RuntimeEnvironment.getApplication(), id).getIntent()).setup().get();
  }

  /** The first message stanza the app sent that holds all the parts, waited for. */
  private String sent(String... parts) throws InterruptedException {
    return AppServer.await(() -> xmpp.stanzas.stream().filter(s -> s.startsWith("<message")
        && Arrays.stream(parts).allMatch(s::contains)).findFirst().orElse(null));
  }

  /** The support agent writes; the user opens the support chat the agent has taken. */
  private ChatActivity openTheSupportChatTheAgentWroteIn() throws Exception {
    logIn();
    ConversationId care = new ConversationId("7_care");
    xmpp.send("<message type='chat' id='m-1' from='" + care.toJid() + "/agent' to='ana@127.0.0.1'>"
        + "<body>How can I help?</body></message>");
    ChatDataManager chats = AppServer.graph("chatDataManagerProvider");
    assertTrue(AppServer.await(() -> chats.findConversation(care).isPresent()
        && !chats.findConversation(care).get().copyMessages().isEmpty()));
    ((SupportChatRepository) AppServer.graph("supportChatRepositoryProvider"))
        .updateConversationState(SupportChatConversationStateData.InProgress.INSTANCE); // as the server's notice sets it
    ChatActivity chat = open(care);
    // With push-to-talk on the record control sits beside the input and the list shows the message.
    RecyclerView list = chat.findViewById(R.id.lv_chat);
    assertTrue(AppServer.await(() -> list.getChildCount() > 0 && String.valueOf(list.getChildAt(list.getChildCount() - 1)
        .<android.widget.TextView>findViewById(R.id.bottom_content_text).getText()).contains("How can I help?")));
    assertTrue(chat.findViewById(R.id.pushToRecord).isShown());
    return chat;
  }

  @Test public void theLoggedInAppConnectsLogsInReceivesAndSends() throws Exception {
    ChatActivity chat = openTheSupportChatTheAgentWroteIn();
    // The agent's message landed in the support conversation and its delivery receipt went back.
    ChatMessage received = ((ChatDataManager) AppServer.graph("chatDataManagerProvider"))
        .findConversation(new ConversationId("7_care")).get().copyMessages().get(0);
    assertEquals("How can I help?", received.getBody());
    assertNotNull(sent("<delivered", "stamp=\"m-1\""));

    // What the user types reaches the server with its body.
    ((EditText) chat.findViewById(R.id.inputbar_edittext)).setText("my router is off");
    chat.findViewById(R.id.inputbar_send_button).performClick();
    assertNotNull(sent("<body>my router is off</body>"));
  }

  @Test public void theServersSentDeliveredAndReadReceiptsChangeASentMessagesState() throws Exception {
    ChatActivity chat = openTheSupportChatTheAgentWroteIn();
    ((EditText) chat.findViewById(R.id.inputbar_edittext)).setText("my router is off");
    chat.findViewById(R.id.inputbar_send_button).performClick();
    String id = XmppResponder.attribute(sent("<body>my router is off</body>"), "id");
    RecyclerView list = chat.findViewById(R.id.lv_chat);
    assertTrue(AppServer.await(() -> shows(list, "my router is off", R.id.chat_message_state_feedback_pending)));

    // The server names the message by its id in the sent receipt, and by the stamp it gave it after.
    String receipt = "<message from='" + new ConversationId("7_care").toJid() + "/agent' to='ana@127.0.0.1'>"
        + "<%s xmlns='http://elrefen.com/jabber' stamp='%s'/></message>";
    String stamp = DateUtils.formatIsoDate(System.currentTimeMillis());
    xmpp.send(String.format(receipt, "sent id='" + id + "'", stamp));
    assertTrue(AppServer.await(() -> shows(list, "my router is off", R.id.chat_message_state_feedback_sent)));
    xmpp.send(String.format(receipt, "delivered", stamp));
    assertTrue(AppServer.await(() -> shows(list, "my router is off", R.id.chat_message_state_feedback_received)));
    xmpp.send(String.format(receipt, "read", stamp));
    assertTrue(AppServer.await(() -> shows(list, "my router is off", R.id.chat_message_state_feedback_read)));

    // The three receipts in one write take the next message through its states in their order.
    ((EditText) chat.findViewById(R.id.inputbar_edittext)).setText("it blinks red");
    chat.findViewById(R.id.inputbar_send_button).performClick();
    String next = XmppResponder.attribute(sent("<body>it blinks red</body>"), "id");
    String later = DateUtils.formatIsoDate(System.currentTimeMillis());
    xmpp.send(String.format(receipt, "sent id='" + next + "'", later) + String.format(receipt, "delivered", later)
        + String.format(receipt, "read", later));
    assertTrue(AppServer.await(() -> shows(list, "it blinks red", R.id.chat_message_state_feedback_read)));
    ChatActivity again = open(new ConversationId("7_care"));
    RecyclerView reopened = again.findViewById(R.id.lv_chat);
    assertTrue(AppServer.await(() -> shows(reopened, "it blinks red", R.id.chat_message_state_feedback_read)));
    assertEquals(Arrays.asList("How can I help?", "my router is off", "it blinks red"), ChatScreensTest.texts(reopened));
    MessagesRepository stored = AppServer.graph("messagesRepositoryProvider");
    assertEquals(2, stored.findMessage(id).getRight().getDeliveryState());
    assertEquals(2, stored.findMessage(next).getRight().getDeliveryState());

    // A delivered receipt alone, while the saves of the screen's reload on the sent receipt run,
    // leaves its message at delivered, on screen and stored, once the app has settled.
    for (int round = 0; round < 20; round++) {
      String text = "still red " + round;
      ((EditText) again.findViewById(R.id.inputbar_edittext)).setText(text);
      again.findViewById(R.id.inputbar_send_button).performClick();
      String mine = XmppResponder.attribute(sent("<body>" + text + "</body>"), "id");
      String at = DateUtils.formatIsoDate(System.currentTimeMillis());
      xmpp.send(String.format(receipt, "sent id='" + mine + "'", at));
      assertTrue(AppServer.await(() -> shows(reopened, text, R.id.chat_message_state_feedback_sent)));
      xmpp.send(String.format(receipt, "delivered", at));
      assertTrue(AppServer.await(() -> stored.findMessage(mine).getRight().getDeliveryState() == 1));
      AppServer.settle();
      assertTrue(text, shows(reopened, text, R.id.chat_message_state_feedback_received));
      assertEquals(text, 1, stored.findMessage(mine).getRight().getDeliveryState());
    }
  }

  /** The user's bubble with this text shows the state mark with this id. */
  private static boolean shows(RecyclerView list, String text, int mark) {
    return ChatScreensTest.bubbles(list).stream().anyMatch(bubble -> bubble.findViewById(mark) != null && bubble.findViewById(mark).isShown()
        && ((TextView) bubble.findViewById(R.id.bottom_content_text)).getText().toString().contains(text));
  }

  /**
   * The microphone gives 16 kHz in real time: on the app's clock and on the test's, which checks the
   * wave between runs of the main looper (SystemClock.sleep alone takes no time).
   */
  private static final ShadowAudioRecord.AudioRecordSource MICROPHONE = new ShadowAudioRecord.AudioRecordSource() {
    @Override public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
      SystemClock.sleep(size * 1000L / 16000);
      LockSupport.parkNanos(size * 1_000_000_000L / 16000);
      return size;
    }
  };

  @Test public void aVoiceNoteHeldOnTheRecordControlIsUploadedAndSentWithItsRichBody() throws Exception {
    api.answers.put("uploadAudioClip", "{\"result\":{\"audioKey\":\"a-1\",\"url\":\"http://127.0.0.1/a-1.ogg\",\"duration\":1500}}");
    ShadowAudioRecord.setSource(MICROPHONE);
    ChatActivity chat = openTheSupportChatTheAgentWroteIn();

    // At rest the input reaches up to the record control; held past the long press, the wave shows
    // beside the input's recording hint, and the control is released once the wave shows a second
    // recorded.
    View control = chat.findViewById(R.id.pushToRecord);
    EditText input = chat.findViewById(R.id.inputbar_edittext);
    RecordingBar bar = chat.findViewById(R.id.recording_bar);
    assertTrue(input.getWidth() > 0 && input.getRight() == bar.getLeft() + control.getLeft());
    long down = SystemClock.uptimeMillis();
    control.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertTrue(AppServer.await(() -> bar.feedbackWave.progress >= 1000
        && bar.feedbackWave.isShown() && bar.feedbackWave.getWidth() > 0));
    assertEquals(chat.getString(R.string.chat_input_recording_hint), String.valueOf(input.getHint()));
    int[] at = new int[2];
    input.getLocationOnScreen(at);
    int hintStart = at[0] + input.getCompoundPaddingLeft();
    android.graphics.Rect hint = new android.graphics.Rect(hintStart, at[1], hintStart
        + (int) Math.ceil(input.getPaint().measureText(input.getHint().toString())), at[1] + input.getHeight());
    bar.feedbackWave.getLocationOnScreen(at);
    assertFalse(android.graphics.Rect.intersects(hint, new android.graphics.Rect(at[0], at[1],
        at[0] + bar.feedbackWave.getWidth(), at[1] + bar.feedbackWave.getHeight())));
    control.dispatchTouchEvent(MotionEvent.obtain(down, down + 3000, MotionEvent.ACTION_UP, 10, 10, 0));

    // The clip is uploaded to the conversation and its message carries the clip's key and URL.
    assertTrue(AppServer.await(() -> api.params("uploadAudioClip") != null));
    assertEquals("7_care", api.params("uploadAudioClip").get("conversationId").getAsString());
    String message = sent("<rbody xmlns=\"http://elrefen.com/jabber\">");
    assertTrue(message, message.contains("a-1") && message.contains("http://127.0.0.1/a-1.ogg"));
  }

  @Test public void aVoiceNoteHeldShorterThanTheMinimumIsNeitherUploadedNorSentAndTheNextHoldSendsOne() throws Exception {
    ShadowAudioRecord.setSource(MICROPHONE);
    ChatActivity chat = openTheSupportChatTheAgentWroteIn();

    // Released once the recorder has begun, under the second of recording a voice note needs.
    View control = chat.findViewById(R.id.pushToRecord);
    RecordingBar bar = chat.findViewById(R.id.recording_bar);
    long down = SystemClock.uptimeMillis();
    control.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertTrue(AppServer.await(() -> bar.feedbackWave.progress > 0));
    control.dispatchTouchEvent(MotionEvent.obtain(down, down + 1200, MotionEvent.ACTION_UP, 10, 10, 0));

    // Once the recorder's reading thread has ended and the main looper has run what it reported,
    // no clip was uploaded, no voice note sent and no voice bubble shows.
    assertTrue(AppServer.await(() -> Thread.getAllStackTraces().keySet().stream()
        .noneMatch(thread -> thread.getName().equals("AudioRecordMonitor"))));
    AppServer.settle();
    assertNull(api.params("uploadAudioClip"));
    assertTrue(xmpp.stanzas.stream().noneMatch(s -> s.contains("<rbody")));
    assertNull(ChatScreensTest.bubbleShownBy(chat.findViewById(R.id.lv_chat), PushToTalkMessageRenderer.class));

    // The next hold, of two seconds, records, uploads and sends one voice note, shown in one voice bubble.
    api.answers.put("uploadAudioClip", "{\"result\":{\"audioKey\":\"a-2\",\"url\":\"http://127.0.0.1/a-2.ogg\",\"duration\":2000}}");
    long again = SystemClock.uptimeMillis();
    control.dispatchTouchEvent(MotionEvent.obtain(again, again, MotionEvent.ACTION_DOWN, 10, 10, 0));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertTrue(AppServer.await(() -> bar.feedbackWave.progress >= 2000));
    control.dispatchTouchEvent(MotionEvent.obtain(again, again + 3000, MotionEvent.ACTION_UP, 10, 10, 0));
    assertTrue(sent("<rbody", "a-2").contains("http://127.0.0.1/a-2.ogg"));
    RecyclerView list = chat.findViewById(R.id.lv_chat);
    assertTrue(AppServer.await(() -> ChatScreensTest.bubbleShownBy(list, PushToTalkMessageRenderer.class) != null));
    AppServer.settle();
    assertEquals(1, api.calls.stream().filter(c -> c.get("method").getAsString().equals("uploadAudioClip")).count());
    assertEquals(1, xmpp.stanzas.stream().filter(s -> s.contains("<rbody")).count());
    assertEquals(1, IntStream.range(0, list.getChildCount()).filter(i -> ((RendererViewHolder) list.getChildViewHolder(
        list.getChildAt(i))).getRenderer() instanceof PushToTalkMessageRenderer).count());
  }

  @Test public void aPhotoPickedInTheGalleryShowsAsAPhotoBubbleAndIsSentWithItsRichBody() throws Exception {
    api.answers.put("uploadPhoto", "{\"result\":{\"photoKey\":\"k-1\",\"url\":\"http://127.0.0.1/k-1.jpg\",\"plain\":\"Photo\"}}");
    ChatActivity chat = openTheSupportChatTheAgentWroteIn();

    ChatScreensTest.pickAPhotoInTheGallery(chat);
    assertNotNull(sent("<body>Photo</body>"));
    // Sent, it shows as a photo (the chat opened again: no pending upload left), not as a text bubble reading "Photo".
    RecyclerView list = open(new ConversationId("7_care")).findViewById(R.id.lv_chat);
    assertTrue(AppServer.await(() -> ChatScreensTest.bubbleShownBy(list, PhotoMessageRenderer.class) != null));
    String message = sent("<rbody xmlns=\"http://elrefen.com/jabber\">");
    assertTrue(message, message.contains("k-1") && message.contains("http://127.0.0.1/k-1.jpg"));
  }

  @Test public void photosAndAVoiceNoteReceivedWithTheirRichBodyShowAsTheirBubblesAndAPhotoCommentUnderItsPhoto() throws Exception {
    ChatActivity chat = openTheSupportChatTheAgentWroteIn();
    ConversationId care = new ConversationId("7_care");
    String photo = "{\"t\":\"photo\",\"x\":\"http://127.0.0.1/th-7.jpg\",\"f\":\"http://127.0.0.1/f-7.jpg\",\"k\":\"k-7\"";
    List<String> chunks = Arrays.asList(photo + "}", photo + ",\"c\":\"recibo de junio\"}",
        "{\"t\":\"audio\",\"u\":\"http://127.0.0.1/a-7.ogg\",\"d\":3,\"k\":\"a-7\"}");
    StringBuilder stanzas = new StringBuilder();
    for (int i = 0; i < chunks.size(); i++) {
      stanzas.append("<message type='chat' id='r-" + i + "' from='" + care.toJid() + "/agent' to='ana@127.0.0.1'><body>fallback</body>"
          + "<rbody xmlns='http://elrefen.com/jabber'>[" + chunks.get(i) + "]</rbody></message>");
    }
    xmpp.send(stanzas.toString()); // back to back

    // Each shows: a plain photo bubble, a photo with its comment under it and a voice bubble.
    RecyclerView list = chat.findViewById(R.id.lv_chat);
    List<Class<?>> renderers = Arrays.asList(PhotoMessageRenderer.class, PhotoWithTextMessageRenderer.class,
        PushToTalkMessageRenderer.class);
    assertTrue(AppServer.await(() -> renderers.stream().allMatch(renderer -> ChatScreensTest.bubbleShownBy(list, renderer) != null)));
    assertEquals("recibo de junio", ((TextView) ChatScreensTest.bubbleShownBy(list, PhotoWithTextMessageRenderer.class)
        .findViewById(R.id.bottom_content_text)).getText().toString().trim());
  }

  @Test public void aTextTypedInAGroupGoesOutAsGroupchat() throws Exception {
    logIn();
    GroupConversation group = ChatScreensTest.storeGroup("1_12_50", "Climbing");
    ChatActivity chat = open(group.getConversationId());

    // A group's chat shows no chat bar (ConversationPresentationModelFactory builds none for groups):
    // the text goes in where the bar's send hands it (ChatBarPresenter.onTextSent).
    chat.sendText("see you at six");
    String message = sent("<body>see you at six</body>");
    assertTrue(message, message.contains("type=\"groupchat\"") && message.contains("to=\"" + group.getJid())
        && message.contains("sent_only=\"true\"")); // the room receipt request
  }

  @Test public void aDeletedMessageIsRequestedFromTheServerAndItsResultRemovesIt() throws Exception {
    logIn();
    Jid room = ChatScreensTest.storeGroup("1_12_50", "Climbing").getJid();
    ChatDataManager chats = AppServer.graph("chatDataManagerProvider");
    List<String> said = Arrays.asList("see you at six", "bring the rope");
    for (int i = 0; i < said.size(); i++) { // one after the other: the chat keys a message by its arrival time
      int count = i + 1;
      xmpp.send("<message type='groupchat' id='g-" + i + "' from='" + room + "/bob' to='ana@127.0.0.1'><body>" + said.get(i) + "</body></message>");
      assertTrue(AppServer.await(() -> chats.findConversationWith(room).get().copyMessages().size() == count));
    }
    ChatActivity chat = open(new ConversationId("1_12_50"));
    RecyclerView list = chat.findViewById(R.id.lv_chat);
    assertTrue(AppServer.await(() -> ChatScreensTest.texts(list).equals(said)));
    String stamp = chats.findConversationWith(room).get().copyMessages().get(1).getXmppTimestamp(); // the message's name

    // The request names the conversation and the message, which stays stored until the server answers.
    ChatScreensTest.delete(chat, ChatScreensTest.bubbles(list).get(1));
    String request = AppServer.await(() -> xmpp.stanzas.stream()
        .filter(s -> s.startsWith("<iq") && s.contains("novum:xmpp:msg-delete-one-way")).findFirst().orElse(null));
    assertTrue(request, request.contains("conversationJid=\"" + room + "\"") && request.contains("timestamp=\"" + stamp + "\""));
    assertEquals(2, chats.findConversationWith(room).get().copyMessages().size());

    // The server's result removes the message and its bubble.
    xmpp.send("<iq type='result' id='" + XmppResponder.attribute(request, "id") + "'><conversations xmlns='novum:xmpp:msg-delete-one-way'>"
        + "<conversation conversationJid='" + room + "' lastEditionTimestamp='" + stamp + "' type='groupchat'/></conversations></iq>");
    assertTrue(AppServer.await(() -> chats.findConversationWith(room).get().copyMessages().size() == 1));
    assertTrue(AppServer.await(() -> ChatScreensTest.texts(list).equals(said.subList(0, 1))));
  }

  @Test public void messagesReceivedBackToBackShowInTheirOrderAndARedeliveredOneOnce() throws Exception {
    logIn();
    Jid room = ChatScreensTest.storeGroup("1_12_70", "Choir").getJid();
    ChatDataManager chats = AppServer.graph("chatDataManagerProvider");
    List<String> said = Arrays.asList("Primero", "Segundo", "Tercero", "Cuarto");
    List<String> stanzas = new ArrayList<>();
    for (int i = 0; i < said.size(); i++) {
      stanzas.add("<message type='groupchat' id='t-" + i + "' from='" + room + "/bob' to='ana@127.0.0.1'><body>" + said.get(i) + "</body></message>");
    }
    xmpp.send(String.join("", stanzas.subList(0, 3))); // back to back
    assertTrue(AppServer.await(() -> chats.findConversationWith(room).get().copyMessages().size() == 3));
    assertEquals(3, chats.findConversationWith(room).get().getPendingCount());

    // The server delivers the second again, then a fourth: the second is kept and counted once.
    xmpp.send(stanzas.get(1) + stanzas.get(3));
    assertTrue(AppServer.await(() -> chats.findConversationWith(room).get().copyMessages().stream()
        .anyMatch(m -> said.get(3).equals(m.getBody()))));
    assertEquals(4, chats.findConversationWith(room).get().getPendingCount());
    RecyclerView list = open(new ConversationId("1_12_70")).findViewById(R.id.lv_chat);
    assertTrue(AppServer.await(() -> ChatScreensTest.texts(list).size() >= said.size()));
    assertEquals(said, ChatScreensTest.texts(list));
  }

  @Test public void theConversationsSectionFollowsMessagesReceivedAndAMuteFromARowsSheet() throws Exception {
    MainActivity main = logIn();
    GroupConversation group = ChatScreensTest.storeGroup("1_12_60", "Climbing");
    Jid climbing = group.getJid();
    ChatScreensTest.storeGroup("1_12_61", "Book club");
    int tab = main.sections.indexOf(Section.CONVERSATIONS);
    main.bottomNavigationBar.getItem(tab).performClick();
    CommsModulesFragment comms = AppServer.await(() -> (CommsModulesFragment) main.getSupportFragmentManager()
        .findFragmentByTag(Section.CONVERSATIONS.toString()));
    assertTrue(AppServer.await(() -> titles(comms).equals(Arrays.asList("Book club", "Climbing"))));
    assertFalse(main.bottomNavigationBar.isBadgeVisible(tab));
    // Connected, the section's title bar shows no connection banner.
    assertEquals("", String.valueOf(main.getSupportActionBar().getSubtitle()));
    // Its chat opened (the app joins its room) and left, the group is not marked muted (below).
    Robolectric.buildActivity(ChatActivity.class, new ChatActivityIntentBuilder(RuntimeEnvironment.getApplication(),
        group.getConversationId()).getIntent()).setup().pause().stop().destroy();
    assertTrue(AppServer.await(() -> xmpp.stanzas.stream().anyMatch(s -> s.startsWith("<presence") && s.contains(climbing.toString()))));

    // A message in the lower conversation moves its row to the top and lights the tab's badge.
    xmpp.send("<message type='groupchat' id='g-1' from='" + climbing + "/bob' to='ana@127.0.0.1'><body>see you at six</body></message>");
    assertTrue(AppServer.await(() -> titles(comms).equals(Arrays.asList("Climbing", "Book club"))
        && main.bottomNavigationBar.isBadgeVisible(tab)));

    // Muted from its row's long-press sheet (the server agrees), the row shows the muted mark.
    api.answers.put("muteConversation", "{\"result\":{}}");
    assertFalse(topRow(comms).findViewById(R.id.conversation_preview_muted).isShown());
    topRow(comms).performLongClick();
    BottomSheetMenu sheet = (BottomSheetMenu) ShadowDialog.getLatestDialog();
    sheet.recyclerView.measure(0, 0);
    sheet.recyclerView.layout(0, 0, 1000, 1000);
    sheet.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick(); // "mute"
    assertTrue(AppServer.await(() -> topRow(comms).findViewById(R.id.conversation_preview_muted).isShown()));

    // As after a restart, the conversation comes from storage. Read in its chat, the badge goes off; the next
    // message counts unread again, on the row and the tab.
    ((ConversationsCache) AppServer.graph("conversationsCacheProvider")).clear();
    Robolectric.buildActivity(ChatActivity.class, new ChatActivityIntentBuilder(RuntimeEnvironment.getApplication(),
        group.getConversationId()).getIntent()).setup().pause().stop().destroy();
    assertTrue(AppServer.await(() -> !main.bottomNavigationBar.isBadgeVisible(tab)));
    xmpp.send("<message type='groupchat' id='g-2' from='" + climbing + "/bob' to='ana@127.0.0.1'><body>or seven</body></message>");
    assertTrue(AppServer.await(() -> main.bottomNavigationBar.isBadgeVisible(tab) && "1".equals(String.valueOf(
        topRow(comms).<TextView>findViewById(R.id.conversation_preview_unreads).getText()))));
  }

  /** The conversation rows' titles, top to bottom. */
  private static List<String> titles(CommsModulesFragment comms) {
    return titles(comms.commsModulesList, new ArrayList<>()).stream().map(t -> t.getText().toString()).collect(Collectors.toList());
  }

  private static View topRow(CommsModulesFragment comms) {
    return (View) titles(comms.commsModulesList, new ArrayList<>()).get(0).getParent().getParent();
  }

  private static List<TextView> titles(View view, List<TextView> titles) {
    if (view.getId() == R.id.conversation_preview_title) {
      titles.add((TextView) view);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        titles(((ViewGroup) view).getChildAt(i), titles);
      }
    }
    return titles;
  }
}

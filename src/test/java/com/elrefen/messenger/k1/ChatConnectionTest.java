package com.elrefen.messenger.k1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.ChatDataManager;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.messenger.ApplicationStartTest;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.action.ChatActivityIntentBuilder;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.login.domain.AccessCredentials;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.activity.MainSectionsTest;
import com.elrefen.testing.AppServer;
import com.elrefen.testing.XmppResponder;
import com.elrefen.xmpp.ElrefenXmpp;
import com.elrefen.xmpp.data.Jid;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The logged-in app connects to the chat server its session names (a local XMPP responder),
 * logs in, takes a support agent's message into the conversation and sends what is typed.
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
    xmpp.close();
    api.close();
  }

  /** Ana logs in through the app, whose session names the responder as chat server, and the app comes to the foreground. */
  private void logInAndConnect() throws Exception {
    api.answers.put("getSessionInfo", "{\"result\":{\"userId\":\"ana\",\"email\":\"ana@example.com\","
        + "\"servers\":{\"chat\":\"127.0.0.1\"},\"chat\":{\"port\":" + xmpp.port() + ",\"portSsl\":" + xmpp.port()
        + "},\"defaults\":{\"photoMaxSize\":[640,640]},\"cookieName\":\"c\","
        + "\"customerCareChatConfig\":{\"conversationData\":{\"conversationId\":\"7_care\"}}}}");
    Promise<?, ?, ?> login = MainSectionsTest.logIn("ana").login(new AccessCredentials("ana", "secret-1", null));
    assertTrue(AppServer.await(login::isResolved));
    Robolectric.buildActivity(MainActivity.class,
        new Intent().putExtra("extra_main_activity_should_show_animated_splash", false)).setup();
    assertTrue(AppServer.await(ElrefenXmpp.stateProvider::isLoggedIn)); // bound: the server may send now
  }

  @Test public void theLoggedInAppConnectsLogsInReceivesAndSends() throws Exception {
    logInAndConnect();

    // The app in the foreground connected and logged in with the account's user and secret.
    assertEquals("ana", xmpp.user);
    assertEquals("secret-1", xmpp.password);

    // The support agent writes: the message lands in the support conversation and its bubble.
    ConversationId care = new ConversationId("7_care");
    xmpp.send("<message type='chat' id='m-1' from='" + care.toJid() + "/agent' to='ana@127.0.0.1'>"
        + "<body>How can I help?</body></message>");
    ChatDataManager chats = AppServer.graph("chatDataManagerProvider");
    assertTrue(AppServer.await(() -> chats.findConversation(care).isPresent()
        && !chats.findConversation(care).get().copyMessages().isEmpty()));
    ChatMessage received = chats.findConversation(care).get().copyMessages().get(0);
    assertEquals("How can I help?", received.getBody());
    // Its delivery receipt goes back to the agent.
    assertTrue(AppServer.await(() -> xmpp.stanzas.stream().anyMatch(s -> s.startsWith("<message") && s.contains("<delivered")
        && s.contains("stamp=\"m-1\""))));

    ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
        new ChatActivityIntentBuilder(RuntimeEnvironment.getApplication(), care).getIntent()).setup().get();
    RecyclerView list = chat.findViewById(R.id.lv_chat);
    assertTrue(AppServer.await(() -> list.getChildCount() > 0 && String.valueOf(list.getChildAt(list.getChildCount() - 1)
        .<android.widget.TextView>findViewById(R.id.bottom_content_text).getText()).contains("How can I help?")));

    // What the user types reaches the server with its body.
    ((EditText) chat.findViewById(R.id.inputbar_edittext)).setText("my router is off");
    chat.findViewById(R.id.inputbar_send_button).performClick();
    assertTrue(AppServer.await(() -> xmpp.stanzas.stream().anyMatch(s -> s.startsWith("<message")
        && s.contains("<body>my router is off</body>"))));
  }

  @Test public void aDeletedMessageIsRequestedFromTheServerAndItsResultRemovesIt() throws Exception {
    logInAndConnect();
    Jid room = ChatScreensTest.storeGroup("1_12_50", "Climbing").getJid();
    ChatDataManager chats = AppServer.graph("chatDataManagerProvider");
    List<String> said = Arrays.asList("see you at six", "bring the rope");
    for (int i = 0; i < said.size(); i++) { // one after the other: the chat keys a message by its arrival time
      int count = i + 1;
      xmpp.send("<message type='groupchat' id='g-" + i + "' from='" + room + "/bob' to='ana@127.0.0.1'><body>" + said.get(i) + "</body></message>");
      assertTrue(AppServer.await(() -> chats.findConversationWith(room).get().copyMessages().size() == count));
    }
    ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new ChatActivityIntentBuilder(
        RuntimeEnvironment.getApplication(), new ConversationId("1_12_50")).getIntent()).setup().get();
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
}

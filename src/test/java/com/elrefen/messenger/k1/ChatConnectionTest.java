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

  @Test public void theLoggedInAppConnectsLogsInReceivesAndSends() throws Exception {
    api.answers.put("getSessionInfo", "{\"result\":{\"userId\":\"ana\",\"email\":\"ana@example.com\","
        + "\"servers\":{\"chat\":\"127.0.0.1\"},\"chat\":{\"port\":" + xmpp.port() + ",\"portSsl\":" + xmpp.port()
        + "},\"defaults\":{\"photoMaxSize\":[640,640]},\"cookieName\":\"c\","
        + "\"customerCareChatConfig\":{\"conversationData\":{\"conversationId\":\"7_care\"}}}}");
    Promise<?, ?, ?> login = MainSectionsTest.logIn("ana").login(new AccessCredentials("ana", "secret-1", null));
    assertTrue(AppServer.await(login::isResolved));
    Robolectric.buildActivity(MainActivity.class,
        new Intent().putExtra("extra_main_activity_should_show_animated_splash", false)).setup();

    // The app in the foreground connects and logs in with the account's user and secret.
    assertEquals("ana", AppServer.await(() -> xmpp.user));
    assertEquals("secret-1", xmpp.password);
    assertTrue(AppServer.await(ElrefenXmpp.stateProvider::isLoggedIn)); // bound: the server may send now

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
}

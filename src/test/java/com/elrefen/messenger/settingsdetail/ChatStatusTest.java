/*
 * Builds the chat status screen under Robolectric with a hand-made connection state, a lifecycle
 * counter and a fixed map of login-step times, then reads every row of its list as text. The
 * activity's injector hook is swapped before setup(), so the screen takes these objects when it
 * injects itself. The counter's increments and the connect flag show up as numbered rows. The test
 * then posts a chat-logged event on the app bus queue and checks that the first row changes. The
 * queue lives in a static map shared by the process, so it is added for the test and removed after
 * it.
 */
package com.elrefen.messenger.settingsdetail;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.ListAdapter;

import com.elrefen.chat.XmppConnectionStateProvider;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.commons.concurrent.BusPostableItem;
import com.elrefen.commons.concurrent.MessengerBusQueue;
import com.elrefen.core.chat.ElrefenBroadcastReceiverFactory;
import com.elrefen.core.chat.MessengerChatLifecycleManager;
import com.elrefen.logging.counter.ChatLifecycleCounterImpl;
import com.elrefen.logging.funnel.ChatConnectivityFunnelImpl;
import com.elrefen.messenger.chat.config.domain.ChatSessionConfig;
import com.elrefen.messenger.chat.config.usecase.GetChatSessionConfig;
import com.elrefen.messenger.datamodel.debug.DebugItemString;
import com.elrefen.messenger.settingsdetail.ui.view.ChatStatusActivity;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.testing.ImmediateJobDispatcher;
import com.elrefen.ui.theme.domain.ApplyActivityTheme;
import com.elrefen.ui.theme.domain.ThemeOverrideBL;
import com.elrefen.xmpp.XmppStateProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The chat status screen: the connection state, the chat counters and the login steps' times. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatStatusTest {

  /**
   * Key under which the app queue is put into the static map; the same key is removed in tearDown.
   */
  private final String domain = BusPostableItem.ItemDomain.APP.getDomain();
  /**
   * The last assertion reads the changed row right after post() returns, so the event must reach
   * the screen before post() returns.
   */
  private final MessengerBusQueue appQueue = new MessengerBusQueue(new ImmediateJobDispatcher(), null);

  /**
   * busQueues is static, so without this removal the queue would stay in the map for later tests
   * in the same process.
   */
  @After public void tearDown() {
    MessengerBusQueue.busQueues.remove(domain);
  }

  @Test public void theScreenShowsTheChatStateItsCountersAndFollowsTheConnection() {
    // Registered before the screen is built, so the ChatLogged event posted at the end travels
    // through this queue.
    MessengerBusQueue.busQueues.put(domain, appQueue);
    XmppConnectionStateProvider state = new XmppConnectionStateProvider();
    // Reports connected and alive but not logged in, which makes the first row read "NOT LOGGED".
    state.setXmppStateProvider(new XmppStateProvider() {
      @Override public boolean isConnected() { return true; }
      @Override public boolean isLoggedIn() { return false; }
      @Override public boolean isAlive() { return true; }
    });
    // Two receipt increments, one failed message and three pending deliveries; they show as 2, 1
    // and 3 in rows 3, 7 and 6.
    ChatLifecycleCounterImpl counter = new ChatLifecycleCounterImpl();
    counter.incrementReceiptsReceived();
    counter.incrementReceiptsReceived();
    counter.incrementFailedMessages();
    counter.incrementPendingToDelivery(3);
    // The manager gets nulls for every dependency except the broadcast receiver factory, the
    // funnel, the counter, the connection state and the session config source.
    MessengerChatLifecycleManager lifecycle = new MessengerChatLifecycleManager(null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, new ElrefenBroadcastReceiverFactory(),
        null, null, null, null, new ChatConnectivityFunnelImpl(new TimeProvider()), null, null, null, counter, null,
        null, null, state, null, null, null,
        (GetChatSessionConfig) ChatSessionConfig::new, null, null, null, null);
    // Row 8 reads this flag as "Connect enabled: true".
    lifecycle.chatConnectEnabled = true;
    // LinkedHashMap keeps entries in insertion order; its one entry renders as "renewSession -
    // 120ms" under "Postlogin events:".
    Map<String, Long> durations = new LinkedHashMap<>();
    durations.put("renewSession", 120L);

    ActivityController<ChatStatusActivity> controller = Robolectric.buildActivity(ChatStatusActivity.class);
    ChatStatusActivity activity = controller.get();
    // Must be set before controller.setup(); otherwise the screen's fields would not be in place
    // when it builds its rows.
    activity.injector = target -> {
      ChatStatusActivity screen = (ChatStatusActivity) target;
      screen.activityTheme = new ApplyActivityTheme(screen, new ThemeOverrideBL());
      screen.chatStateProvider = state;
      screen.chatLifecycleManager = lifecycle;
      screen.loginStatusHistory = () -> durations;
    };
    controller.setup();

    // The rows are checked by index: 0, 1, 3, 6, 7, 8 and 10. Rows 2, 4, 5 and 9 are not checked.
    ListAdapter adapter = activity.listView.getAdapter();
    assertEquals("Real time chat connection: NOT LOGGED", rows(adapter).get(0));
    assertEquals("lastReconnectionWaitTimeMs: unavailable (txmpp null)", rows(adapter).get(1));
    assertEquals("Sent messages: 2", rows(adapter).get(3));
    assertEquals("Pending messages: 3", rows(adapter).get(6));
    assertEquals("Failed messages: 1", rows(adapter).get(7));
    assertEquals("Connect enabled: true", rows(adapter).get(8));
    assertEquals("Postlogin events:\nrenewSession - 120ms", rows(adapter).get(10));

    // After this event the first row reads "LOGGED " with a trailing space, and the assertion
    // compares that exact string.
    appQueue.post(new ChatEvent.ChatLogged());
    assertEquals("Real time chat connection: LOGGED ", rows(adapter).get(0));
  }

  /**
   * Reads the adapter again on each call, so the result reflects its current contents. Any item
   * that is not a DebugItemString throws ClassCastException.
   */
  private static List<String> rows(ListAdapter adapter) {
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < adapter.getCount(); i++) {
      rows.add(((DebugItemString) adapter.getItem(i)).getText());
    }
    return rows;
  }
}

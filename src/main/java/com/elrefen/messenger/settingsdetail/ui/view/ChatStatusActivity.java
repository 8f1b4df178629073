/*
 * Screen that lists chat connection diagnostics, one row per value. onCreate inflates the layout,
 * fills a DebugItemAdapter from the injected chat state provider, the static ElrefenXmpp instance,
 * the lifecycle manager's counter and funnel, and the login status history, then attaches the
 * adapter to the list. The injected fields are read inside onCreate, so injection through
 * createInjector's component has to have happened by then. Every text row is a snapshot taken
 * during onCreate; only the first row is also handed the app bus queue and the adapter.
 */
package com.elrefen.messenger.settingsdetail.ui.view;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.commons.concurrent.BusPostableItem;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.concurrent.MessengerBusQueue;
import com.elrefen.core.chat.MessengerChatLifecycleManager;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.logging.counter.ChatLifecycleCounter;
import com.elrefen.logging.funnel.ChatConnectivityFunnel;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;
import com.elrefen.messenger.datamodel.debug.DebugItemRealTimeChatConnection;
import com.elrefen.messenger.datamodel.debug.DebugItemString;
import com.elrefen.messenger.login.ioc.LoginStatusHistory;
import com.elrefen.messenger.ui.component.adapter.DebugItemAdapter;
import com.elrefen.xmpp.ElrefenXmpp;

import java.util.Map;

import javax.inject.Inject;

import com.elrefen.commons.util.ProviderAndStringUtils;

public class ChatStatusActivity extends IoCActivity {
  /**
   * Supplies the per-event durations that getPostloginEventsDebugString turns into the last row.
   */
  @Inject public LoginStatusHistory loginStatusHistory;
  @Inject public ChatStateProvider chatStateProvider;
  @Inject public MessengerChatLifecycleManager chatLifecycleManager;
  public ListView listView;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.chat_status_activity);

    // findViewById only finds the list after setContentView has inflated chat_status_activity.
    listView = findViewById(R.id.chat_status_list);

    DebugItemAdapter adapter = new DebugItemAdapter(this);
    String domain = BusPostableItem.ItemDomain.APP.getDomain();
    // The queue is looked up by the APP domain string in the static busQueues map; if nothing is
    // registered under that key, the lookup gives null and that null is passed into the first row.
    BusQueue queue = MessengerBusQueue.busQueues.get(domain);
    // Status text is chosen in two steps: a disconnected provider gives "NOT CONNECTED" without
    // checking login, a connected and logged-in one gives "LOGGED ", and a connected one that is
    // not logged in gives "NOT LOGGED".
    adapter.addItem(
        new DebugItemRealTimeChatConnection(
            chatStateProvider.isConnected()
                ? chatStateProvider.isLoggedIn() ? "LOGGED " : "NOT LOGGED"
                : "NOT CONNECTED",
            queue,
            adapter));

    // ElrefenXmpp.instance may be null. Both a null instance and one that is not connected show the
    // "unavailable" text instead of a number.
    ElrefenXmpp reconnectionXmpp = ElrefenXmpp.instance;
    adapter.addItem(
        new DebugItemString(
            ProviderAndStringUtils.newBuilderFromString("lastReconnectionWaitTimeMs: ")
                .append(
                    (reconnectionXmpp != null && reconnectionXmpp.isConnected())
                        ? reconnectionXmpp.getLastReconnectionWaitTimeMs()
                        : "unavailable (txmpp null)")
                .toString()));

    // The instance is read again for this row, so this row does its own null and connection check.
    ElrefenXmpp pingXmpp = ElrefenXmpp.instance;
    adapter.addItem(
        new DebugItemString(
            ProviderAndStringUtils.newBuilderFromString("pingLastAppliedNextSchedulingRateSecs: ")
                .append(
                    (pingXmpp != null && pingXmpp.isConnected())
                        ? pingXmpp.getPingLastAppliedNextSchedulingRateSecs()
                        : "unavailable (txmpp null)")
                .toString()));

    // Counter and funnel are fetched once and shared by the rows below; their values are read only
    // here, while the rows are built.
    ChatLifecycleCounter counter = chatLifecycleManager.getLifecycleCounter();
    ChatConnectivityFunnel funnel = chatLifecycleManager.getConnectivityFunnel();

    adapter.addItem(
        new DebugItemString(
            ProviderAndStringUtils.newBuilderFromString("Sent messages: ")
                .append(counter.getSentMessages())
                .toString()));
    adapter.addItem(
        new DebugItemString(
            ProviderAndStringUtils.newBuilderFromString("Received messages: ")
                .append(counter.getReceivedMessages())
                .toString()));
    adapter.addItem(
        new DebugItemString(
            ProviderAndStringUtils.newBuilderFromString("Number of reconnections: ")
                .append(counter.getReconnections())
                .toString()));
    adapter.addItem(
        new DebugItemString(
            ProviderAndStringUtils.newBuilderFromString("Pending messages: ")
                .append(counter.getPendingMessages())
                .toString()));
    adapter.addItem(
        new DebugItemString(
            ProviderAndStringUtils.newBuilderFromString("Failed messages: ")
                .append(counter.getFailedMessages())
                .toString()));
    adapter.addItem(
        new DebugItemString(
            ProviderAndStringUtils.newBuilderFromString("Connect enabled: ")
                .append(chatLifecycleManager.isEnabled())
                .toString()));
    adapter.addItem(
        new DebugItemString(
            ProviderAndStringUtils.newBuilderFromString("Connect AVG time (ms): ")
                .append(funnel.getAverageConnectTimeMs())
                .toString()));
    // The label has no trailing space because every event line added by
    // getPostloginEventsDebugString starts with a newline.
    adapter.addItem(
        new DebugItemString(
            ProviderAndStringUtils.newBuilderFromString("Postlogin events:")
                .append(getPostloginEventsDebugString().toString())
                .toString()));
    // The adapter is attached only once all rows have been added.
    listView.setAdapter(adapter);
  }

  /**
   * Builds one line per duration entry in the map's iteration order, each as newline, key, " - ",
   * value, "ms"; for example an entry "login" to 120 gives "\nlogin - 120ms". An empty map gives
   * an empty builder, so the row shows only its label.
   */
  private StringBuilder getPostloginEventsDebugString() {
    StringBuilder postloginEventsDebugString = new StringBuilder();
    for (Map.Entry<String, Long> entry : loginStatusHistory.getDurations().entrySet()) {
      postloginEventsDebugString.append("\n")
          .append(entry.getKey())
          .append(" - ")
          .append(entry.getValue())
          .append("ms");
    }
    return postloginEventsDebugString;
  }

  @Override public Injector<ChatStatusActivity> createInjector(AppInjectionComponent component) {
    // The cast throws ClassCastException if the component passed in is not an
    // ApplicationInjectionComponent.
    return ((ApplicationInjectionComponent) component)
        .chatStatusInjectionComponent(new AppActivityModule(this));
  }

  @ActivitySingleton public interface InjectionComponent extends Injector<ChatStatusActivity> {
  }
}

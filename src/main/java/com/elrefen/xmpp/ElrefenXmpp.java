/*
 * Sits between the bus and the XMPP connection: the @Subscribe methods turn XmppActions into
 * connection-manager calls or outgoing stanzas, and StatusChanged events decide the plugins' life.
 * A CONNECTED status builds the plugin set for the connection, or reattaches the existing set when
 * the connection object is the same one. A lost connection only detaches the plugins, while a
 * disconnect or logout releases and forgets them. Incoming Message stanzas go through onMessage,
 * which stamps each with its delay time or with a strictly increasing arrival time before posting
 * it. All outgoing stanzas pass through send, which turns a missing connection into a
 * FailedChatMessage for chat messages.
 */
package com.elrefen.xmpp;

import android.content.Context;

import com.squareup.otto.Subscribe;
import com.elrefen.xmpp.bus.XmppBusQueue;
import com.elrefen.xmpp.config.XmppConfig;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.extensions.ChatHistoryRemove;
import com.elrefen.xmpp.extensions.error.ErrorReasonExtension;
import com.elrefen.xmpp.extensions.lowcomm.ActiveExtension;
import com.elrefen.xmpp.extensions.message.ConversationNameExtension;
import com.elrefen.xmpp.extensions.message.CounterpartNameExtension;
import com.elrefen.xmpp.extensions.message.DelayInformationExtension;
import com.elrefen.xmpp.extensions.message.PreviewExtension;
import com.elrefen.xmpp.extensions.message.RichBodyExtension;
import com.elrefen.xmpp.extensions.message.StatusExtension;
import com.elrefen.xmpp.extensions.message.ThumbnailExtension;
import com.elrefen.xmpp.extensions.neuralyzer.NotificationsSeenIQ;
import com.elrefen.xmpp.extensions.neuralyzer.NotificationsSeenReceived;
import com.elrefen.xmpp.extensions.neuralyzer.SendNotificationsSeen;
import com.elrefen.xmpp.extensions.deletion.DeleteMessagesIQRequest;
import com.elrefen.xmpp.extensions.deletion.DeleteMessagesPlugin;
import com.elrefen.xmpp.log.Logger;
import com.elrefen.xmpp.muc.ElrefenMUC;
import com.elrefen.xmpp.muc.packet.Avatar;
import com.elrefen.xmpp.muc.packet.OpenLevel;
import com.elrefen.xmpp.plugin.MessageDeliveryStatus;
import com.elrefen.xmpp.plugin.PresencePlugin;
import com.elrefen.xmpp.plugin.PushRosterPlugin;
import com.elrefen.xmpp.plugin.TypingStatus;
import com.elrefen.xmpp.plugin.XmppPlugin;
import com.elrefen.xmpp.plugin.ping.AdaptablePingManager;
import com.elrefen.xmpp.plugin.ping.FixedPingManager;
import com.elrefen.xmpp.plugin.ping.NetworkPingConstraints;
import com.elrefen.xmpp.plugin.ping.PingAlarmReceiver;
import com.elrefen.xmpp.plugin.ping.PingConfiguration;
import com.elrefen.xmpp.util.ChatConnectEnabled;
import com.elrefen.xmpp.util.DateUtils;
import com.elrefen.xmpp.util.JidParsingUtils;
import com.elrefen.xmpp.util.LowCommStateMonitor;
import com.elrefen.xmpp.util.TimeProvider;
import com.elrefen.xmpp.util.XmppNetworkUtils;
import com.elrefen.xmpp.voip.receivers.TangleIQXmppReceiverFactory;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.provider.ProviderManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The XMPP client of the app: takes XmppActions from the bus, drives the connection manager, and
 * once connected sets up the plugins (delivery and typing status, rooms, presence, roster,
 * deletions, pinging) and turns incoming chat messages into XmppEvent.MessageReceived.
 */
public class ElrefenXmpp implements XmppManager, XmppStateProvider {

    private static final String TAG = "ElrefenXmpp";

    /**
     * The order is relied on: the chat dispatches StatusChanged on the ordinal.
     */
    public enum XmppStatus {
        IDLE, READY, CONNECTING, CONNECTED, LOGGING, LOGGED, LOGIN_ERROR, DISCONNECTED, LOGGED_OUT,
        CONNECTION_ERROR, CONNECTION_LOST
    }

    /**
     * The shared client, created once by the chat lifecycle.
     */
    public static ElrefenXmpp instance;

    /**
     * Reads the state of whichever client is the shared instance (none: all false).
     */
    public static final XmppStateProvider stateProvider = new XmppStateProvider() {
        @Override
        public boolean isConnected() {
            return instance != null && instance.isConnected();
        }

        @Override
        public boolean isLoggedIn() {
            return instance != null && instance.isLoggedIn();
        }

        @Override
        public boolean isAlive() {
            return instance != null && instance.isAlive();
        }
    };

    public XmppConfig config;
    public final XmppBusQueue bus;
    public final ChatConnectEnabled chatConnectEnabled;
    public final LowCommStateMonitor lowCommStateMonitor;
    public final XmppNetworkUtils networkUtils;
    public final TimeProvider timeProvider;
    public final XmppConnectionManager connectionManager;
    public final PingConfiguration pingConfiguration;
    public final NetworkPingConstraints networkPingConstraints;
    public final TangleIQXmppReceiverFactory tangleReceiverFactory;

    /**
     * The plugins built for pluginsConnection, in the order they were added and initialized.
     * onStatusChanged clears the list on a disconnect or logout.
     */
    public final List<XmppPlugin> plugins = new ArrayList<>();
    /** The last arrival time given to a message: a chat keys its messages by their time. */
    private long lastArrivalTime;
    /**
     * Compared by identity in setUpPlugins. It is null after a disconnect or logout, so the next
     * CONNECTED always builds fresh plugins.
     */
    public XMPPConnection pluginsConnection;
    /**
     * Assigned only on the adaptable-ping path of setUpPlugins; until then the ping rate getter
     * answers -1.
     */
    public PingAlarmReceiver pingAlarmReceiver;
    public boolean started;

    public ElrefenXmpp(XmppConfig config, XmppBusQueue bus, ChatConnectEnabled chatConnectEnabled,
            LowCommStateMonitor lowCommStateMonitor, XmppNetworkUtils networkUtils, TimeProvider timeProvider,
            XmppConnectionManager connectionManager, PingConfiguration pingConfiguration,
            NetworkPingConstraints networkPingConstraints, TangleIQXmppReceiverFactory tangleReceiverFactory,
            IQProvidersRegistrar iqProvidersRegistrar) {
        this.bus = bus;
        this.chatConnectEnabled = chatConnectEnabled;
        this.lowCommStateMonitor = lowCommStateMonitor;
        this.networkUtils = networkUtils;
        this.timeProvider = timeProvider;
        this.connectionManager = connectionManager;
        this.pingConfiguration = pingConfiguration;
        this.networkPingConstraints = networkPingConstraints;
        this.tangleReceiverFactory = tangleReceiverFactory;

        // The parsing providers are registered before configure and before bus.register, so no
        // action or status event reaches this client until stanzas can be decoded and config is
        // set.
        iqProvidersRegistrar.registerProviders();
        registerExtensionProviders();
        configure(config);
        bus.register(this);
    }

    /**
     * The message extensions that no plugin registers itself.
     */
    public static void registerExtensionProviders() {
        // ProviderManager is process-wide, so these registrations serve every connection. Each
        // element name and namespace pair here must match the pair that onMessage passes to
        // getExtension, so that the lookup yields these types.
        ProviderManager.addExtensionProvider("rbody", "http://elrefen.com/jabber", new RichBodyExtension.Provider());
        ProviderManager.addExtensionProvider("status", "http://elrefen.com/jabber", new StatusExtension.Provider());
        ProviderManager.addExtensionProvider("thumbnail", "http://elrefen.com/jabber", new ThumbnailExtension.Provider());
        ProviderManager.addExtensionProvider("reason", "http://elrefen.com/jabber", new ErrorReasonExtension.Provider());
        ProviderManager.addExtensionProvider("preview", "novum:message:author-preview", new PreviewExtension.Provider());
        ProviderManager.addExtensionProvider("delay", "urn:xmpp:delay", new DelayInformationExtension.Provider());
        ProviderManager.addExtensionProvider("conversation_name", "novum:xmpp:msg-conversation-name",
                new ConversationNameExtension.Provider());
        ProviderManager.addExtensionProvider("counterpart_name", "novum:xmpp:msg-counterpart-name",
                new CounterpartNameExtension.Provider());
        ProviderManager.addExtensionProvider("avatar", "http://jabber.elrefen.com", new Avatar.Provider());
        ProviderManager.addExtensionProvider("open_level", "http://jabber.elrefen.com", new OpenLevel.Provider());
    }

    @Override
    public void configure(XmppConfig config) {
        // setUpPlugins reads the feature flags from this config only when it builds plugins for a
        // new connection, so a change takes effect from the next new connection.
        this.config = config;
        connectionManager.configure(config);
    }

    /**
     * Ready to connect: the chat answers READY with a Connect.
     */
    @Override
    public void start() {
        started = true;
        connectionManager.setStatus(XmppStatus.READY);
    }

    @Override
    public void stop() {
        started = false;
        connectionManager.disconnect();
    }

    @Override
    public String getUsername() {
        return connectionManager.username;
    }

    @Override
    public boolean isConnected() {
        return connectionManager.isConnected();
    }

    @Override
    public boolean isLoggedIn() {
        return connectionManager.isAuthenticated();
    }

    @Override
    public boolean isAlive() {
        // && binds tighter than ||, so the stopped flag only matters for a lost or failed
        // connection. CONNECTION_LOST with the manager not stopped counts as alive, the same
        // status after a stop does not, and CONNECTING counts as alive either way.
        XmppStatus status = connectionManager.getStatus();
        return isConnected() || status == XmppStatus.CONNECTING
                || (status == XmppStatus.CONNECTION_LOST || status == XmppStatus.CONNECTION_ERROR)
                && !connectionManager.stopped;
    }

    public long getLastReconnectionWaitTimeMs() {
        return connectionManager.getLastReconnectionWaitTimeMs();
    }

    /**
     * @return the adaptable ping's current rate in seconds, -1 when none was applied
     */
    public int getPingLastAppliedNextSchedulingRateSecs() {
        return pingAlarmReceiver != null ? pingAlarmReceiver.getCurrentPingRate() : -1;
    }

    @Subscribe
    public void connect(XmppAction.Connect action) {
        // When chat connection is disabled, the request is only logged; the connection manager is
        // not called and no error is posted.
        if (chatConnectEnabled.isEnabled()) {
            connectionManager.connect(action.host, action.port);
        } else {
            Logger.INSTANCE.info(TAG, "Connect requested while chat connection is not enabled");
        }
    }

    @Subscribe
    public void login(XmppAction.Login action) {
        connectionManager.login(action.username, action.password);
    }

    @Subscribe
    public void logout(XmppAction.Logout action) {
        connectionManager.logout();
    }

    @Subscribe
    public void disconnect(XmppAction.Disconnect action) {
        connectionManager.disconnect();
    }

    @Subscribe
    public void onStatusChanged(XmppEvent.StatusChanged event) {
        // CONNECTION_LOST only disconnects the plugins and keeps the list and pluginsConnection,
        // so a reconnect on the same connection object reattaches them. DISCONNECTED and
        // LOGGED_OUT drop both, forcing a rebuild on the next CONNECTED. Other statuses change
        // nothing here.
        if (event.status == XmppStatus.CONNECTED) {
            setUpPlugins(connectionManager.getConnection());
        } else if (event.status == XmppStatus.CONNECTION_LOST) {
            XmppPlugin.disconnectAll();
        } else if (event.status == XmppStatus.DISCONNECTED || event.status == XmppStatus.LOGGED_OUT) {
            XmppPlugin.releaseAll();
            plugins.clear();
            pluginsConnection = null;
        }
    }

    /**
     * The same connection gets the plugins it had back; a new one gets new plugins.
     */
    public final void setUpPlugins(XMPPConnection connection) {
        // Identity, not equality: the reattach path runs only for the very connection object the
        // plugins were made for. It calls attachConnection on each plugin without initializing
        // them again or adding the stanza listeners below.
        if (connection == pluginsConnection) {
            for (XmppPlugin plugin : plugins) {
                plugin.attachConnection(connection);
            }
            return;
        }
        // From here on a new set is built: whatever XmppPlugin still holds is released first, then
        // each feature flag in config adds its plugin.
        XmppPlugin.releaseAll();
        plugins.clear();
        pluginsConnection = connection;
        if (config.supportDeliveryStatus) {
            plugins.add(new MessageDeliveryStatus(connection, bus));
        }
        if (config.supportTypingStatus) {
            plugins.add(new TypingStatus(connection, bus));
        }
        if (config.mucEnabled) {
            // PresencePlugin gets this MUC instance, which is why it is added only when rooms are
            // enabled.
            ElrefenMUC muc = new ElrefenMUC(connection, bus);
            plugins.add(muc);
            plugins.add(new PresencePlugin(connection, bus, muc));
        }
        if (config.rosterEnabled) {
            plugins.add(new PushRosterPlugin(connection, bus));
        }
        // Added on every new connection, whatever the config flags say.
        plugins.add(new DeleteMessagesPlugin(connection, bus));
        if (config.pingConfig.isEnabled) {
            // With no context (no reference, or a reference that yields null), the adaptable ping
            // is skipped. For example, adaptable enabled, fixed-in-full-comm enabled and no
            // context give a FixedPingManager; with both of those flags off, no ping plugin is
            // added.
            Context context = config.contextRef != null ? config.contextRef.get() : null;
            if (config.pingConfig.isAdaptablePingEnabled && context != null) {
                // A new receiver is made for each new connection. It is registered with the
                // context before the manager joins the list, and the ping rate getter reads it
                // from then on.
                pingAlarmReceiver = new PingAlarmReceiver(bus, pingConfiguration);
                AdaptablePingManager pingManager = new AdaptablePingManager(bus, connection, context, networkUtils,
                        networkPingConstraints, pingAlarmReceiver, timeProvider);
                pingAlarmReceiver.registerReceiver(context, pingManager);
                plugins.add(pingManager);
            } else if (config.pingConfig.isFixedPingManagerEnabledInFullCommState) {
                plugins.add(new FixedPingManager(bus, connection, timeProvider, pingConfiguration));
            }
        }
        // Initialization waits until the whole list is built and follows its order, so MUC is
        // initialized before PresencePlugin.
        for (XmppPlugin plugin : plugins) {
            plugin.initialize();
        }
        tangleReceiverFactory.register(connection);
        // The type filter passes only NotificationsSeenIQ stanzas, which makes the cast hold. Only
        // a set IQ posts NotificationsSeenReceived; other types are ignored.
        connection.addAsyncStanzaListener(new StanzaListener() {
            @Override
            public void processPacket(Stanza stanza) {
                if (((NotificationsSeenIQ) stanza).getType() == NotificationsSeenIQ.Type.set) {
                    bus.post(new NotificationsSeenReceived());
                }
            }
        }, new StanzaTypeFilter(NotificationsSeenIQ.class));
        // Smack runs synchronous listeners one stanza at a time in arrival order, so onMessage
        // sees messages in order and their arrival times rise with that order.
        connection.addSyncStanzaListener(new StanzaListener() {
            @Override
            public void processPacket(Stanza stanza) {
                onMessage((Message) stanza);
            }
        }, new StanzaTypeFilter(Message.class));
    }

    /**
     * Messages with a body become MessageReceived; a delay stamp marks them as delivered late
     * (offline) and gives their time. The rich body's chunks travel in richBody, as a push's payload does.
     */
    public final void onMessage(Message message) {
        // A message without a body posts nothing, even an error-type one.
        if (message.getBody() == null) {
            return;
        }
        DelayInformationExtension delay = message.getExtension("delay", "urn:xmpp:delay");
        RichBodyExtension richBody = message.getExtension("rbody", "http://elrefen.com/jabber");
        boolean isDelayed = delay != null;
        // A delayed message keeps the server's stamp string as it is; only undelayed messages get
        // a time from nextArrivalTime, formatted as an ISO date.
        String timestamp = isDelayed ? delay.getStamp() : DateUtils.formatIsoDate(nextArrivalTime());
        XmppEvent.MessageReceived.Type type;
        XmppEvent.MessageReceived.Status status;
        // The error type is checked before groupchat. Any type other than error or groupchat, such
        // as normal or headline, counts as CHAT.
        if (message.getType() == Message.Type.error) {
            type = XmppEvent.MessageReceived.Type.ERROR;
            status = XmppEvent.MessageReceived.Status.ERROR;
        } else {
            type = message.getType() == Message.Type.groupchat
                    ? XmppEvent.MessageReceived.Type.GROUP : XmppEvent.MessageReceived.Type.CHAT;
            status = XmppEvent.MessageReceived.Status.OK;
        }
        // The stanza id fills both id positions and isDelayed fills both delay positions; without
        // a rich body extension, richBody is null.
        bus.post(new XmppEvent.MessageReceived(new Jid(message.getFrom()), message.getBody(), false, status,
                message.getStanzaId(), message.getStanzaId(), message.getThread(), message.getSubject(), timestamp,
                isDelayed, type, false, false, false, isDelayed, richBody == null ? null : richBody.body, null, null));
    }

    /** Now, or a millisecond after the previous arrival, so that messages arriving together keep apart. */
    private synchronized long nextArrivalTime() {
        // Worked example: a clock of 5000 with a last value of 5000 gives 5001; a clock of 5003
        // with a last value of 5001 gives 5003. synchronized keeps two callers from getting the
        // same value.
        lastArrivalTime = Math.max(timeProvider.currentTimeMillis(), lastArrivalTime + 1);
        return lastArrivalTime;
    }

    @Subscribe
    @Override
    public void sendMessage(XmppAction.SendMessage action) {
        // An encrypted send goes out as groupchat and any other as chat. The action's messageId
        // becomes the stanza id, and send reports that id on failure.
        Message message = new Message(action.toJid.getFullJid(), action.encrypted ? Message.Type.groupchat : Message.Type.chat);
        message.setStanzaId(action.messageId);
        message.setBody(action.body);
        // A reply carries the replied-to id in a RichBodyExtension; otherwise only the plain body
        // is sent.
        if (action.replyToId != null) {
            message.addExtension(new RichBodyExtension(action.replyToId));
        }
        send(message, action.messageId);
    }

    @Subscribe
    @Override
    public void clearChatHistory(XmppAction.ClearHistory clearHistory) {
        // Group chat is judged by the conversation domain starting with muc; a null domain counts
        // as one-to-one. The history removal targets the bare JID.
        boolean groupChat = clearHistory.conversationJid.getDomain() != null
                && clearHistory.conversationJid.getDomain().startsWith("muc");
        send(new ChatHistoryRemove(clearHistory.conversationJid.getBare(), groupChat), null);
    }

    /**
     * In low-communication mode the server holds back presences and roster pushes.
     */
    @Subscribe
    public void setLowCommState(XmppAction.SetLowCommState action) {
        // The monitor is updated before sending, so it holds the new state even when the presence
        // cannot go out, which send only logs.
        lowCommStateMonitor.setLowCommState(action.lowCommEnabled);
        Presence presence = new Presence(Presence.Type.available);
        presence.addExtension(new ActiveExtension(action.lowCommEnabled));
        send(presence, null);
    }

    @Subscribe
    public void sendNotificationsSeen(SendNotificationsSeen action) {
        send(new NotificationsSeenIQ(), null);
    }

    /**
     * The server's result comes back to DeleteMessagesPlugin as DeletedMessages.
     */
    @Subscribe
    public void deleteMessages(XmppAction.DeleteMessages action) {
        send(new DeleteMessagesIQRequest(action), null);
    }

    /**
     * A message that cannot go out is reported as failed.
     */
    public final void send(Stanza stanza, String failedMessageId) {
        // A null connection is treated as a NotConnectedException, so both cases are logged. A
        // FailedChatMessage is posted only when an id was given, which only sendMessage does.
        XMPPConnection connection = connectionManager.getConnection();
        try {
            if (connection == null) {
                throw new SmackException.NotConnectedException();
            }
            connection.sendStanza(stanza);
        } catch (SmackException.NotConnectedException e) {
            Logger.INSTANCE.warning(TAG, "Not connected, could not send " + stanza.getStanzaId());
            if (failedMessageId != null) {
                bus.post(new XmppEvent.FailedChatMessage(failedMessageId));
            }
        }
    }
}

/*
 * Connects the messenger app's lifecycle to the chat layer. It supplies XMPP connection settings
 * taken from the session and support-chat configs, decides whether chat may connect, and turns app
 * foreground and background broadcasts into chat events. initializeChat must run first. It builds
 * or reuses the shared ElrefenXmpp instance, initializes elrefenChat and the state provider, and
 * registers the broadcast receiver; once the lifecycle dispatcher's promise resolves, it joins
 * both bus queues and starts the connectivity listener. Chat and XMPP bus events are then relayed
 * as local broadcasts and recorded in the connectivity funnel and lifecycle counter, until stop
 * undoes the registrations.
 */
package com.elrefen.core.chat;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.squareup.otto.Subscribe;
import com.elrefen.chat.ChatConstants;
import com.elrefen.chat.ElrefenChat;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.components.ChatCore;
import com.elrefen.chat.config.ChatFeaturesConfig;
import com.elrefen.chat.config.ConversationConfig;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.ConversationProcessHistory;
import com.elrefen.chat.conversation.ConversationRepresentationFactory;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.chat.helper.ChatConfigurationProvider;
import com.elrefen.chat.helper.ChatConnectEnabledMonitor;
import com.elrefen.chat.helper.ChatContacts;
import com.elrefen.chat.helper.ConversationProcessInfo;
import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.common.lifecycle.LifecycleUpdateDispatcher;
import com.elrefen.commons.auth.Credentials;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.log.Logger;
import com.elrefen.commons.services.CoreService;
import com.elrefen.commons.util.LocalBroadcastManager;
import com.elrefen.deferred.Done;
import com.elrefen.ioc.ForApplication;
import com.elrefen.logging.counter.ChatLifecycleCounter;
import com.elrefen.logging.funnel.ChatConnectivityFunnel;
import com.elrefen.messenger.chat.config.domain.ChatSessionConfig;
import com.elrefen.messenger.chat.config.domain.ChatSessionPingConfig;
import com.elrefen.messenger.chat.config.usecase.GetChatSessionConfig;
import com.elrefen.messenger.chat.helper.ChatMessageHelperImpl;
import com.elrefen.messenger.login.interactor.RenewSession;
import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;
import com.elrefen.messenger.notifications.fcm.config.usecase.GetFCMConfig;
import com.elrefen.messenger.session.UserInfo;
import com.elrefen.messenger.util.InForeground;
import com.elrefen.messenger.util.StringUtils;
import com.elrefen.messenger.util.SystemUtils;
import com.elrefen.neo.core.monitor.Watchdog;
import com.elrefen.statistics.analytics.SessionOrigin;
import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfig;
import com.elrefen.support.chat.config.domain.SupportChatConversationConfig;
import com.elrefen.xmpp.IQProvidersRegistrar;
import com.elrefen.xmpp.ElrefenXmpp;
import com.elrefen.xmpp.XmppConnectionManager;
import com.elrefen.xmpp.XmppEvent;
import com.elrefen.xmpp.bus.XmppBusQueue;
import com.elrefen.xmpp.config.CapabilitiesConfig;
import com.elrefen.xmpp.config.PingConfig;
import com.elrefen.xmpp.config.XmppConfig;
import com.elrefen.xmpp.plugin.ping.NetworkPingConstraints;
import com.elrefen.xmpp.plugin.ping.PingConfiguration;
import com.elrefen.xmpp.util.LowCommStateMonitor;
import com.elrefen.xmpp.util.TimeProvider;
import com.elrefen.xmpp.util.XmppNetworkUtils;
import com.elrefen.xmpp.voip.receivers.TangleIQXmppReceiverFactory;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import kotlin.Unit;

/**
 * Manages Chat's lifecycle with the Messenger App
 */
@Singleton
public class MessengerChatLifecycleManager
        implements CoreService, ChatConfigurationProvider, ChatConnectEnabledMonitor,
        ElrefenBroadcastReceiver.Listener {

    private static final String TAG = "MessengerChatLifecycleManager ";

    /**
     * Three-state switch read by isEnabled. Null means no explicit decision yet, so the app's
     * foreground state decides; true is set by notifyChatConnectEnabled and false by
     * startMonitoring, and either one then overrides the foreground check.
     */
    public Boolean chatConnectEnabled = null;
    public final Context appContext;
    public final ConversationProcessHistory conversationProcessHistory;
    public final ConversationProcessInfo conversationProcessInfo;
    public final ConversationRepresentationFactory conversationRepresentationFactory;
    public final ChatApi chatApi;
    public final ChatContacts chatContacts;
    public final InForeground inForeground;
    public final NetworkPingConstraints networkPingConstraints;
    public final PingConfiguration pingConfiguration;
    public final LowCommStateMonitor lowCommStateMonitor;
    public final TangleIQXmppReceiverFactory iqXmppReceiverFactory;
    public final XmppNetworkUtils xmppNetworkUtils;
    public final TimeProvider timeProvider;
    public final ChatCore chatCore;
    public final ElrefenBroadcastReceiver broadcastReceiver;
    public final Watchdog watchdog;
    public final GetFCMConfig fcmConfig;
    public final ChatConnectivityFunnel connectivityFunnel;
    public final LocalBroadcastManager localBroadcastManager;
    public final ElrefenChat elrefenChat;
    public final ChatLifecycleCounter lifecycleCounter;
    public final BusQueue chatBusQueue;
    public final BusQueue uiBusQueue;
    public final ChatStateProvider chatStateProvider;
    public final XmppConnectionManager xmppConnectionManager;
    public final Provider<RenewSession> renewSessionProvider;
    public final UserInfo userInfo;
    public final ChatConnectivityStateChangesListener connectivityStateListener;
    public final SystemUtils systemUtils;
    public final XmppBusQueue xmppBusQueue;
    public final GetSupportChatSessionConfig supportChatSessionConfig;
    public final GetChatSessionConfig chatSessionConfig;
    public final IQProvidersRegistrar iqProvidersRegistrar;
    public final MultiAccountRepository multiAccountRepository;
    public final Credentials credentials;
    public final LifecycleUpdateDispatcher lifecycleUpdateDispatcher;

    /**
     * Only stores the injected dependencies and builds the broadcast receiver; no bus, receiver or
     * listener registration happens here, which is left to initializeChat.
     */
    @Inject
    public MessengerChatLifecycleManager(
            @ForApplication Context appContext,
            ChatApi chatApi,
            InForeground inForeground,
            ConversationRepresentationFactory conversationRepresentationFactory,
            LowCommStateMonitor lowCommStateMonitor,
            XmppNetworkUtils xmppNetworkUtils,
            TimeProvider timeProvider,
            GetFCMConfig fcmConfig,
            UserInfo userInfo,
            LocalBroadcastManager localBroadcastManager,
            ChatCore chatCore,
            ElrefenChat elrefenChat,
            BusQueue chatBusQueue,
            BusQueue uiBusQueue,
            ElrefenBroadcastReceiverFactory broadcastReceiverFactory,
            ChatContacts chatContacts,
            Watchdog watchdog,
            XmppConnectionManager xmppConnectionManager,
            Provider<RenewSession> renewSessionProvider,
            ChatConnectivityFunnel connectivityFunnel,
            PingConfiguration pingConfiguration,
            NetworkPingConstraints networkPingConstraints,
            TangleIQXmppReceiverFactory iqXmppReceiverFactory,
            ChatLifecycleCounter lifecycleCounter,
            ChatConnectivityStateChangesListener connectivityStateListener,
            ConversationProcessInfo conversationProcessInfo,
            ConversationProcessHistory conversationProcessHistory,
            ChatStateProvider chatStateProvider,
            SystemUtils systemUtils,
            XmppBusQueue xmppBusQueue,
            GetSupportChatSessionConfig supportChatSessionConfig,
            GetChatSessionConfig chatSessionConfig,
            IQProvidersRegistrar iqProvidersRegistrar,
            MultiAccountRepository multiAccountRepository,
            Credentials credentials,
            LifecycleUpdateDispatcher lifecycleUpdateDispatcher) {
        this.appContext = appContext;
        this.chatApi = chatApi;
        this.chatContacts = chatContacts;
        this.inForeground = inForeground;
        this.conversationRepresentationFactory = conversationRepresentationFactory;
        this.lowCommStateMonitor = lowCommStateMonitor;
        this.xmppNetworkUtils = xmppNetworkUtils;
        this.timeProvider = timeProvider;
        this.fcmConfig = fcmConfig;
        this.userInfo = userInfo;
        this.localBroadcastManager = localBroadcastManager;
        this.chatCore = chatCore;
        this.elrefenChat = elrefenChat;
        this.chatBusQueue = chatBusQueue;
        this.uiBusQueue = uiBusQueue;
        // The receiver is built with this manager as its listener, so its broadcasts arrive in
        // onReceive below; it gets nothing until initializeChat registers it with the local
        // broadcast manager.
        this.broadcastReceiver = broadcastReceiverFactory.create(this);
        this.xmppConnectionManager = xmppConnectionManager;
        this.pingConfiguration = pingConfiguration;
        this.networkPingConstraints = networkPingConstraints;
        this.iqXmppReceiverFactory = iqXmppReceiverFactory;
        this.watchdog = watchdog;
        this.renewSessionProvider = renewSessionProvider;
        this.connectivityFunnel = connectivityFunnel;
        this.lifecycleCounter = lifecycleCounter;
        this.connectivityStateListener = connectivityStateListener;
        this.conversationProcessInfo = conversationProcessInfo;
        this.conversationProcessHistory = conversationProcessHistory;
        this.chatStateProvider = chatStateProvider;
        this.systemUtils = systemUtils;
        this.xmppBusQueue = xmppBusQueue;
        this.supportChatSessionConfig = supportChatSessionConfig;
        this.chatSessionConfig = chatSessionConfig;
        this.iqProvidersRegistrar = iqProvidersRegistrar;
        this.multiAccountRepository = multiAccountRepository;
        this.credentials = credentials;
        this.lifecycleUpdateDispatcher = lifecycleUpdateDispatcher;
    }

    /**
     * Dispatches on the intent action. A null action is ignored, and actions not named in the
     * switch fall through with no effect, although initializeChat's filter only admits the four
     * handled ones.
     */
    @Override
    public void onReceive(Intent intent) {
        Logger.d(TAG, "onReceive " + intent.getAction());
        if(intent.getAction() != null) {
            switch (intent.getAction()) {
                case "com.elrefen.messenger.action.APPLICATION_ACTIVE":
                    Logger.d(TAG, " Application active");
                    // For APPLICATION_ACTIVE both handlers run in this order: chat is first marked
                    // connect-enabled and the session is checked or renewed, then a UserInactive
                    // event with the computed disconnect delay is posted right after.
                    handleApplicationForeground();
                    handleApplicationBackground();
                    break;
                case "com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND":
                    Logger.d(TAG, " Entering in foreground mode");
                    handleApplicationForeground();
                    break;
                case "com.elrefen.messenger.action.APPLICATION_TO_BACKGROUND":
                    Logger.d(TAG, " Entering in background mode");
                    handleApplicationBackground();
                    break;
                case "com.elrefen.messenger.action.session_data_renewed":
                    // Reconnects only when isEnabled allows it. The funnel is restarted before
                    // connect so that the connecting, connected and logged events that follow are
                    // tracked as a new attempt.
                    if (isEnabled()) {
                        connectivityFunnel.start();
                        Logger.d(TAG, " Launched elrefenChat connect action after renew data session");
                        elrefenChat.connect();
                    }
                    break;
            }
        }
    }

    @Override
    public boolean isEnabled() {
        // Example: with chatConnectEnabled null and the app in the background, canConnectToChat is
        // false. After startMonitoring it is false even in the foreground, and after
        // notifyChatConnectEnabled it is true in the background.
        boolean canConnectToChat = (null != chatConnectEnabled) ? chatConnectEnabled : inForeground.isInForeground();
        Logger.d(TAG, "canConnectToChat " + canConnectToChat);
        // Debug mode overrides both the explicit flag and the foreground state, so in that mode
        // chat is always allowed to connect.
        return isDebugMode() || canConnectToChat;
    }

    @Override
    public void startMonitoring() {
        Logger.d(TAG, "notifyChatConnectDisabled");
        this.chatConnectEnabled = false;
    }

    @Override
    public boolean isDebugMode() {
        return chatSessionConfig.getConfig().isSecure() && systemUtils.isPreMarshmallow();
    }

    // ------------------------------------
    // ChatConfigurationProvider Interface
    // ------------------------------------

    @Override
    public boolean isAvailable() {
        // Availability and timeout come straight from the watchdog, so the chat layer follows its
        // enabled state and timeout.
        return watchdog.isEnabled();
    }

    @Override
    public long getTimeoutMillis() {
        return watchdog.getTimeoutMillis();
    }

    @Override
    public ChatFeaturesConfig getChatFeaturesConfig() {
        // Like the other getters below, this reads chatSessionConfig.getConfig() on every call and
        // caches nothing, so a changed session config shows up on the next call.
        ChatSessionConfig config = chatSessionConfig.getConfig();
        return new ChatFeaturesConfig(config.isDebug());
    }

    @Override
    public CapabilitiesConfig getCapabilitiesConfig() {
        CapabilitiesConfig capabilitiesConfig = new CapabilitiesConfig();
        // Customer-care support follows the support-chat config's enabled flag, while
        // MUC-as-chat-events is always advertised.
        capabilitiesConfig.supportsCustomerCare = supportChatSessionConfig.getConfig().isEnabled();
        capabilitiesConfig.supportMucAsChatEvents = true;

        return capabilitiesConfig;
    }

    @Override
    public ConversationConfig getConversationConfig() {
        // Builds the support conversation from the support-chat config: its conversation id string
        // is wrapped in a ConversationId and paired with its avatar.
        SupportChatConversationConfig convConfig = supportChatSessionConfig.getConfig().getSupportChatConversationConfig();
        String convId = convConfig.getConversationId();
        String avatar = convConfig.getAvatar();

        return new ConversationConfig(new ConversationId(convId), avatar);
    }

    @Override
    public PingConfig getPingConfig() {
        PingConfig pingConfig = new PingConfig();
        // Maps the session ping config to XMPP ping flags: enabled stays enabled, retry-on-failure
        // turns on adaptable ping, and active turns on the fixed ping manager in full-comm state.
        ChatSessionPingConfig pingConfigResult = chatSessionConfig.getConfig().getPingConfig();
        pingConfig.isEnabled = pingConfigResult.isEnabled();
        pingConfig.isAdaptablePingEnabled = pingConfigResult.isRetryOnFailure();
        pingConfig.isFixedPingManagerEnabledInFullCommState = pingConfigResult.isActive();
        return pingConfig;
    }

    @Override
    public Context getContext() {
        return appContext;
    }

    @Override
    public int getKeepAliveInterval() {
        ChatSessionConfig config = chatSessionConfig.getConfig();
        return config.getKeepAliveInterval();
    }

    @Override
    public int getMaxRetries() {
        ChatSessionConfig config = chatSessionConfig.getConfig();
        return config.getRetryCount();
    }

    @Override
    public String getServerHost() {
        // An absent host becomes null here; isSessionReady checks that the host is present.
        return chatSessionConfig.getConfig().getHost().orElse(null);
    }

    @Override
    public int getPort() {
        ChatSessionConfig config = chatSessionConfig.getConfig();
        // The port follows the secureConnection field, which starts as true, so the secure port is
        // returned unless that field is changed.
        return secureConnection ? config.getSecurePort() : config.getPort();
    }

    @Override
    public String getUserName() {
        // Falls back to an empty string when there is no current user, so this never returns null;
        // isSessionReady treats an empty nickname as not ready.
        String userName = "";
        if (userInfo.getCurrentUser().isPresent()) {
            userName = userInfo.getCurrentUser().get().getNickname();
        }
        return userName;
    }

    @Override
    public String getPassword() {
        // An absent password yields an empty string rather than null.
        return credentials.getPassword().orElse("");
    }

    public boolean isSessionReady() {
        // All four must hold: a non-empty password, a current user, a non-empty nickname and a
        // configured host. The && chain stops early, so getCurrentUser().get() is reached only
        // after isPresent() is true. Example: an empty password maps to false and ends the check
        // at once.
        return credentials.getPassword().map(StringUtils::isNotEmpty).orElse(false)
                && userInfo.getCurrentUser().isPresent()
                && StringUtils.isNotEmpty(userInfo.getCurrentUser().get().getNickname())
                && chatSessionConfig.getConfig().getHost().isPresent();
    }

    @Override
    public boolean isReconnectEnabled() {
        // Reconnection is tied to the same secureConnection field that selects the port and the
        // roster setting in initializeChat.
        return secureConnection;
    }

    public ChatConnectivityFunnel getConnectivityFunnel() {
        return connectivityFunnel;
    }

    @Subscribe
    public void onChatConnecting(ChatEvent.ChatXMPPConnecting event) {
        Logger.d(TAG, "Chat xmpp connecting event received");
        // If the funnel was never started or was invalidated, it is started instead, so this
        // connecting step is not recorded through trackXmppConnecting.
        if (isFunnelInitialized()) {
            connectivityFunnel.trackXmppConnecting();
        } else {
            Logger.d(TAG,"seems that first step of the funnel was never run or was invalidated");
            connectivityFunnel.start();
        }
    }

    @Subscribe
    public void onChatDisconnected(ChatEvent.ChatDisconnected event) {
        Logger.d(TAG, "Chat disconnected event received");
        // The disconnected, connected, auth-error and logged-out events are relayed as local
        // broadcasts for other app components; each broadcast is sent whether or not the funnel is
        // initialized.
        localBroadcastManager.sendBroadcast(new Intent("com.elrefen.messenger.action.chat_disconnected"));
    }

    @Subscribe
    public void onChatLogged(ChatEvent.ChatLogged event) {
        Logger.d(TAG, "Chat logged event received");
        localBroadcastManager.sendBroadcast(new Intent("com.elrefen.messenger.action.chat_connected"));
        // Only the funnel tracking depends on initialization; the chat_connected broadcast above
        // has already been sent.
        if (isFunnelInitialized()) {
            connectivityFunnel.trackChatLogged();
        }
    }

    @Subscribe
    public void onChatLoggedError(ChatEvent.ChatLoggingError event) {
        Logger.d(TAG, "Chat logged error received");
        localBroadcastManager.sendBroadcast(new Intent("com.elrefen.messenger.action.chat_auth_error"));
    }

    @Subscribe
    public void onChatLoggedOut(ChatEvent.ChatLoggedOut event) {
        Logger.d(TAG, "Chat Logger.ed out event received");
        localBroadcastManager.sendBroadcast(new Intent("com.elrefen.messenger.action.chat_logged_out"));
    }

    @Subscribe
    public void onChatLogging(ChatEvent.ChatLogging event) {
        Logger.d(TAG, "Chat logged event received");
        if (isFunnelInitialized()) {
            connectivityFunnel.trackChatLogging();
        }
    }

    @Subscribe
    public void onChatXMPPConnected(ChatEvent.ChatXMPPConnected event) {
        Logger.d(TAG, "Chat xmpp connected event received");
        if (isFunnelInitialized()) {
            // The connection counter is increased only while the funnel is initialized, so
            // connections made outside a tracked funnel are not counted.
            connectivityFunnel.trackXmppConnected();
            lifecycleCounter.incrementConnections();
        }
    }

    @Subscribe
    public void onMessageReceiptReceived(XmppEvent.MessageReceiptReceived messageReceived) {
        lifecycleCounter.incrementReceiptsReceived();
    }

    @Subscribe
    public void onMessageFailed(XmppEvent.FailedChatMessage messageFailed) {
        lifecycleCounter.incrementFailedMessages();
    }

    @Subscribe
    public void onMessagesMarkedAsPendingToDelivery(ChatEvent.MessageMarkedAsPendingToDelivery event) {
        // The delivery state value is used as a message count; zero or negative values add nothing
        // to the counter.
        int count = event.getDeliveryState();
        if (count > 0) {
            lifecycleCounter.incrementPendingToDelivery(count);
        }
    }

    @Subscribe
    public void onNetworkConnected(XmppEvent.ChatNetworkConnected event) {
        // Three cases: disconnected with an initialized funnel records a network drop; connected
        // starts the funnel; disconnected with an uninitialized funnel also reaches start.
        if (!event.connected && isFunnelInitialized()) {
            connectivityFunnel.trackNetworkDisconnected();
        } else {
            connectivityFunnel.start();
        }
    }

    @Subscribe
    public void onMessageReceived(ChatEvent.MessageReceived event) {
        lifecycleCounter.incrementMessagesReceived();
    }

    public ChatLifecycleCounter getLifecycleCounter() {
        return lifecycleCounter;
    }

    public final boolean isFunnelInitialized() {
        // The null check keeps this safe to call from every handler above even if no funnel was
        // injected.
        return connectivityFunnel != null && connectivityFunnel.isInitialized();
    }

    public void notifyChatConnectEnabled() {
        // An explicit true makes isEnabled ignore the foreground state until startMonitoring sets
        // false.
        Logger.d(TAG, "notifyChatConnectEnabled");
        this.chatConnectEnabled = true;
    }

    @Override
    public void stop() {
        // Reverses initializeChat's registrations: both buses, the broadcast receiver and the
        // connectivity listener. chatConnectEnabled, secureConnection and the shared ElrefenXmpp
        // instance are left as they are.
        chatBusQueue.unregister(this);
        uiBusQueue.unregister(this);
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
        connectivityStateListener.stopListening();
    }

    public final void handleApplicationForeground() {
        // Outside debug mode, low-comm state is always cleared when coming to the foreground.
        if (!isDebugMode()) {
            lowCommStateMonitor.setLowCommState(false);
            Logger.d(TAG," AlwaysConnected is not enabled, setting lowCommState to false");
        }
        // The flag is set before the session check, so isEnabled returns true for a later
        // session_data_renewed broadcast even if the session still has to be renewed.
        notifyChatConnectEnabled();
        if (isSessionReady()) {
            // A ready session only needs the chat layer told that the user is active; otherwise
            // the session is first renewed.
            chatCore.post(new ChatEvent.UserActive());
        } else {
            // In debug mode this branch is the only place foreground handling clears low-comm
            // state. Renewal is requested only when an account is logged in.
            lowCommStateMonitor.setLowCommState(false);
            if (multiAccountRepository.isLoggedInToAccount()) {
                renewSessionProvider.get().execute(SessionOrigin.CHAT_LIFECYCLE_APP_STARTED);
            }
        }
    }

    public final void handleApplicationBackground() {
        // The UserInactive event carries whether FCM push is enabled and how long to wait before
        // disconnecting.
        boolean isPushRegistered = fcmConfig.getConfig().isEnabled();
        ChatSessionConfig config = chatSessionConfig.getConfig();
        int chatDisconnectDelay = config.getKeepAliveInterval();
        if (!isDebugMode() && elrefenChat.isLoggedIn()) {
            // The delay starts as the keep-alive interval and is replaced by the default session
            // length only outside debug mode and while elrefenChat is logged in.
            chatDisconnectDelay = config.getDefaultSessionLength();
        }
        Logger.d(TAG, String.format("isPushRegistered %s with chatDisconnectDelay %s ", isPushRegistered, chatDisconnectDelay));
        chatCore.post(new ChatEvent.UserInactive(isPushRegistered, chatDisconnectDelay));
    }

    /**
     * Mutable and read at call time by getPort and isReconnectEnabled, but initializeChat copies
     * it into the roster flag, so a change made after initialization does not reach that config.
     */
    public boolean secureConnection = true;

    public void initializeChat() {
        XmppConfig xmppConfig = new XmppConfig();
        xmppConfig.supportDeliveryStatus = ChatConstants.DELIVERY_STATUS_SUPPORTED;
        xmppConfig.supportTypingStatus = ChatConstants.TYPING_STATUS_SUPPORTED;
        // The context is held through a WeakReference; getContext returns the injected application
        // context.
        xmppConfig.contextRef = new WeakReference<>(getContext());
        xmppConfig.debugEnabled = false;
        xmppConfig.compressionEnabled = true;
        xmppConfig.rosterEnabled = secureConnection;

        // The ElrefenXmpp instance is created once and shared afterwards
        if (ElrefenXmpp.instance == null) {
            ElrefenXmpp.instance = new ElrefenXmpp(
                    xmppConfig,
                    xmppBusQueue,
                    this,
                    lowCommStateMonitor,
                    xmppNetworkUtils,
                    timeProvider,
                    xmppConnectionManager,
                    pingConfiguration,
                    networkPingConstraints,
                    iqXmppReceiverFactory,
                    iqProvidersRegistrar);
        }
        // When an instance already exists, the xmppConfig built above is not given to the XMPP
        // layer; it still reaches elrefenChat.initialize below.
        ElrefenXmpp elrefenXmpp = ElrefenXmpp.instance;

        // The XMPP instance and this manager are each passed twice, filling two parameters apiece.
        elrefenChat.initialize(this,
                chatApi,
                chatContacts,
                new ChatMessageHelperImpl(),
                xmppConfig,
                elrefenXmpp,
                elrefenXmpp,
                this,
                conversationRepresentationFactory,
                lowCommStateMonitor,
                conversationProcessInfo,
                conversationProcessHistory);

        // The state provider is bound to the same shared XMPP instance that elrefenChat uses.
        chatStateProvider.initialize(elrefenXmpp);

        // The filter admits exactly the four actions handled in onReceive.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.elrefen.messenger.action.APPLICATION_TO_BACKGROUND");
        intentFilter.addAction("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND");
        intentFilter.addAction("com.elrefen.messenger.action.session_data_renewed");
        intentFilter.addAction("com.elrefen.messenger.action.APPLICATION_ACTIVE");

        // The receiver is registered only after the chat and state provider are initialized. The
        // first broadcast handled therefore already finds elrefenChat set up.
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);

        // Bus registration and the connectivity listener wait for the lifecycle dispatcher's
        // promise, so the @Subscribe handlers here receive nothing posted before it resolves.
        lifecycleUpdateDispatcher.getPromise().done((Done.Computation<Unit>) ignored -> {
            connectivityStateListener.startListening();
            chatBusQueue.register(this);
            uiBusQueue.register(this);
        });
    }

}

/*
 * Builds MessengerChatLifecycleManager for Dagger by holding one Provider per constructor
 * dependency and resolving them only when get() is called. The constructor just stores the
 * thirty-six providers. get() asks each one for its value in field order and passes the results by
 * position. The one exception is RenewSession, whose provider is passed through unresolved. The
 * factory keeps no instance of its own, so whether repeated get() calls share dependencies depends
 * on how each provider is bound. Because arguments are matched only by position, the fields,
 * constructor parameters and get() arguments must be reordered together with the manager's
 * constructor.
 */
package com.elrefen.core.chat;

import android.content.Context;

import com.elrefen.chat.ElrefenChat;
import com.elrefen.chat.components.ChatCore;
import com.elrefen.chat.conversation.ConversationProcessHistory;
import com.elrefen.chat.conversation.ConversationRepresentationFactory;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.chat.helper.ChatContacts;
import com.elrefen.chat.helper.ConversationProcessInfo;
import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.common.lifecycle.LifecycleUpdateDispatcher;
import com.elrefen.commons.auth.Credentials;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.util.LocalBroadcastManager;
import com.elrefen.logging.counter.ChatLifecycleCounter;
import com.elrefen.logging.funnel.ChatConnectivityFunnel;
import com.elrefen.messenger.chat.config.usecase.GetChatSessionConfig;
import com.elrefen.messenger.login.interactor.RenewSession;
import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;
import com.elrefen.messenger.notifications.fcm.config.usecase.GetFCMConfig;
import com.elrefen.messenger.session.UserInfo;
import com.elrefen.messenger.util.InForeground;
import com.elrefen.messenger.util.SystemUtils;
import com.elrefen.neo.core.monitor.Watchdog;
import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfig;
import com.elrefen.xmpp.IQProvidersRegistrar;
import com.elrefen.xmpp.XmppConnectionManager;
import com.elrefen.xmpp.bus.XmppBusQueue;
import com.elrefen.xmpp.plugin.ping.NetworkPingConstraints;
import com.elrefen.xmpp.plugin.ping.PingConfiguration;
import com.elrefen.xmpp.util.LowCommStateMonitor;
import com.elrefen.xmpp.util.TimeProvider;
import com.elrefen.xmpp.util.XmppNetworkUtils;
import com.elrefen.xmpp.voip.receivers.TangleIQXmppReceiverFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every field is public and final, so any code holding the factory can read a provider, but none
 * can be replaced after construction.
 */
public final class MessengerChatLifecycleManager_Factory implements Factory<MessengerChatLifecycleManager> {
  /**
   * Context is the first parameter of both this constructor and the manager's. Every later field
   * follows the same order, and get() has to reproduce that order.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ChatApi> chatApiProvider;

  public final Provider<InForeground> inForegroundProvider;

  public final Provider<ConversationRepresentationFactory> conversationRepresentationFactoryProvider;

  public final Provider<LowCommStateMonitor> lowCommStateMonitorProvider;

  public final Provider<XmppNetworkUtils> xmppNetworkUtilsProvider;

  public final Provider<TimeProvider> timeProviderProvider;

  public final Provider<GetFCMConfig> getFCMConfigProvider;

  public final Provider<UserInfo> userInfoProvider;

  public final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public final Provider<ChatCore> chatCoreProvider;

  public final Provider<ElrefenChat> elrefenChatProvider;

  /**
   * Both BusQueue providers share one type, so only position tells them apart. This one is the
   * thirteenth constructor argument and uiBusQueueProvider the fourteenth. Swapping them still
   * compiles but hands each queue to the other's role.
   */
  public final Provider<BusQueue> chatBusQueueProvider;

  /**
   * Kept apart from chatBusQueueProvider even though the types match, so each queue can be bound
   * and resolved on its own.
   */
  public final Provider<BusQueue> uiBusQueueProvider;

  public final Provider<ElrefenBroadcastReceiverFactory> elrefenBroadcastReceiverFactoryProvider;

  public final Provider<ChatContacts> chatContactsProvider;

  public final Provider<Watchdog> watchdogProvider;

  public final Provider<XmppConnectionManager> xmppConnectionManagerProvider;

  /**
   * This is the only field that get() passes to the manager as the Provider itself rather than
   * resolving it. The manager therefore receives a Provider<RenewSession>, and this factory never
   * calls get() on it.
   */
  public final Provider<RenewSession> renewSessionProvider;

  public final Provider<ChatConnectivityFunnel> chatConnectivityFunnelProvider;

  public final Provider<PingConfiguration> pingConfigurationProvider;

  public final Provider<NetworkPingConstraints> networkPingConstraintsProvider;

  public final Provider<TangleIQXmppReceiverFactory> tangleIQXmppReceiverFactoryProvider;

  public final Provider<ChatLifecycleCounter> chatLifecycleCounterProvider;

  /**
   * The same listener type is injected into the subscribe and unsubscribe interactor factories.
   * Whether they all see one listener instance depends on how this type is bound, not on anything
   * here.
   */
  public final Provider<ChatConnectivityStateChangesListener> chatConnectivityStateChangesListenerProvider;

  public final Provider<ConversationProcessInfo> conversationProcessInfoProvider;

  public final Provider<ConversationProcessHistory> conversationProcessHistoryProvider;

  /**
   * GetCurrentChatConnectivityStateInteractor_Factory also depends on ChatStateProvider, so the
   * manager and that interactor read state from the same type.
   */
  public final Provider<ChatStateProvider> chatStateProviderProvider;

  public final Provider<SystemUtils> systemUtilsProvider;

  public final Provider<XmppBusQueue> xmppBusQueueProvider;

  public final Provider<GetSupportChatSessionConfig> getSupportChatSessionConfigProvider;

  public final Provider<GetChatSessionConfig> getChatSessionConfigProvider;

  public final Provider<IQProvidersRegistrar> iqProvidersRegistrarProvider;

  public final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  public final Provider<Credentials> credentialsProvider;

  public final Provider<LifecycleUpdateDispatcher> lifecycleUpdateDispatcherProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves no
   * dependency. A null provider throws NullPointerException only when get() calls it. A null
   * renewSessionProvider is handed to the manager without any error here.
   */
  public MessengerChatLifecycleManager_Factory(Provider<Context> contextProvider,
      Provider<ChatApi> chatApiProvider, Provider<InForeground> inForegroundProvider,
      Provider<ConversationRepresentationFactory> conversationRepresentationFactoryProvider,
      Provider<LowCommStateMonitor> lowCommStateMonitorProvider,
      Provider<XmppNetworkUtils> xmppNetworkUtilsProvider,
      Provider<TimeProvider> timeProviderProvider,
      Provider<GetFCMConfig> getFCMConfigProvider,
      Provider<UserInfo> userInfoProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<ChatCore> chatCoreProvider,
      Provider<ElrefenChat> elrefenChatProvider,
      Provider<BusQueue> chatBusQueueProvider,
      Provider<BusQueue> uiBusQueueProvider,
      Provider<ElrefenBroadcastReceiverFactory> elrefenBroadcastReceiverFactoryProvider,
      Provider<ChatContacts> chatContactsProvider,
      Provider<Watchdog> watchdogProvider,
      Provider<XmppConnectionManager> xmppConnectionManagerProvider,
      Provider<RenewSession> renewSessionProvider,
      Provider<ChatConnectivityFunnel> chatConnectivityFunnelProvider,
      Provider<PingConfiguration> pingConfigurationProvider,
      Provider<NetworkPingConstraints> networkPingConstraintsProvider,
      Provider<TangleIQXmppReceiverFactory> tangleIQXmppReceiverFactoryProvider,
      Provider<ChatLifecycleCounter> chatLifecycleCounterProvider,
      Provider<ChatConnectivityStateChangesListener> chatConnectivityStateChangesListenerProvider,
      Provider<ConversationProcessInfo> conversationProcessInfoProvider,
      Provider<ConversationProcessHistory> conversationProcessHistoryProvider,
      Provider<ChatStateProvider> chatStateProviderProvider,
      Provider<SystemUtils> systemUtilsProvider,
      Provider<XmppBusQueue> xmppBusQueueProvider,
      Provider<GetSupportChatSessionConfig> getSupportChatSessionConfigProvider,
      Provider<GetChatSessionConfig> getChatSessionConfigProvider,
      Provider<IQProvidersRegistrar> iqProvidersRegistrarProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider,
      Provider<Credentials> credentialsProvider,
      Provider<LifecycleUpdateDispatcher> lifecycleUpdateDispatcherProvider) {
    // Assignments mirror the parameter list one for one. Because each field is final, leaving one
    // unassigned would not compile.
    this.contextProvider = contextProvider;
    this.chatApiProvider = chatApiProvider;
    this.inForegroundProvider = inForegroundProvider;
    this.conversationRepresentationFactoryProvider = conversationRepresentationFactoryProvider;
    this.lowCommStateMonitorProvider = lowCommStateMonitorProvider;
    this.xmppNetworkUtilsProvider = xmppNetworkUtilsProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.getFCMConfigProvider = getFCMConfigProvider;
    this.userInfoProvider = userInfoProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    this.chatCoreProvider = chatCoreProvider;
    this.elrefenChatProvider = elrefenChatProvider;
    this.chatBusQueueProvider = chatBusQueueProvider;
    this.uiBusQueueProvider = uiBusQueueProvider;
    this.elrefenBroadcastReceiverFactoryProvider = elrefenBroadcastReceiverFactoryProvider;
    this.chatContactsProvider = chatContactsProvider;
    this.watchdogProvider = watchdogProvider;
    this.xmppConnectionManagerProvider = xmppConnectionManagerProvider;
    this.renewSessionProvider = renewSessionProvider;
    this.chatConnectivityFunnelProvider = chatConnectivityFunnelProvider;
    this.pingConfigurationProvider = pingConfigurationProvider;
    this.networkPingConstraintsProvider = networkPingConstraintsProvider;
    this.tangleIQXmppReceiverFactoryProvider = tangleIQXmppReceiverFactoryProvider;
    this.chatLifecycleCounterProvider = chatLifecycleCounterProvider;
    this.chatConnectivityStateChangesListenerProvider = chatConnectivityStateChangesListenerProvider;
    this.conversationProcessInfoProvider = conversationProcessInfoProvider;
    this.conversationProcessHistoryProvider = conversationProcessHistoryProvider;
    this.chatStateProviderProvider = chatStateProviderProvider;
    this.systemUtilsProvider = systemUtilsProvider;
    this.xmppBusQueueProvider = xmppBusQueueProvider;
    this.getSupportChatSessionConfigProvider = getSupportChatSessionConfigProvider;
    this.getChatSessionConfigProvider = getChatSessionConfigProvider;
    this.iqProvidersRegistrarProvider = iqProvidersRegistrarProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
    this.credentialsProvider = credentialsProvider;
    this.lifecycleUpdateDispatcherProvider = lifecycleUpdateDispatcherProvider;
  }

  /**
   * Each call resolves the providers again, in field order, and constructs a new
   * MessengerChatLifecycleManager. The factory caches neither the manager nor its dependencies.
   */
  @Override
  public MessengerChatLifecycleManager get() {
    // Arguments are matched purely by position against the manager's constructor. For example,
    // chatBusQueueProvider.get() is argument thirteen and uiBusQueueProvider.get() is argument
    // fourteen. Argument eighteen is xmppConnectionManagerProvider.get(), and argument nineteen is
    // the unresolved renewSessionProvider. Java evaluates arguments left to right, so if one
    // provider's get() throws, no manager is built and the providers after it are never asked.
    return new MessengerChatLifecycleManager(contextProvider.get(), chatApiProvider.get(), inForegroundProvider.get(), conversationRepresentationFactoryProvider.get(), lowCommStateMonitorProvider.get(), xmppNetworkUtilsProvider.get(), timeProviderProvider.get(), getFCMConfigProvider.get(), userInfoProvider.get(), localBroadcastManagerProvider.get(), chatCoreProvider.get(), elrefenChatProvider.get(), chatBusQueueProvider.get(), uiBusQueueProvider.get(), elrefenBroadcastReceiverFactoryProvider.get(), chatContactsProvider.get(), watchdogProvider.get(), xmppConnectionManagerProvider.get(), renewSessionProvider, chatConnectivityFunnelProvider.get(), pingConfigurationProvider.get(), networkPingConstraintsProvider.get(), tangleIQXmppReceiverFactoryProvider.get(), chatLifecycleCounterProvider.get(), chatConnectivityStateChangesListenerProvider.get(), conversationProcessInfoProvider.get(), conversationProcessHistoryProvider.get(), chatStateProviderProvider.get(), systemUtilsProvider.get(), xmppBusQueueProvider.get(), getSupportChatSessionConfigProvider.get(), getChatSessionConfigProvider.get(), iqProvidersRegistrarProvider.get(), multiAccountRepositoryProvider.get(), credentialsProvider.get(), lifecycleUpdateDispatcherProvider.get());
  }
}

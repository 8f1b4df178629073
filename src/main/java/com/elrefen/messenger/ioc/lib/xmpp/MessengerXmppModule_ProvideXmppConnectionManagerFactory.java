/*
 * Dagger factory that gets the XmppConnectionManager from MessengerXmppModule's provider method,
 * supplying its nine dependencies from injected providers. Nothing is resolved at construction.
 * Every get call pulls one value from each provider, in the order the module method takes its
 * parameters, then calls the module and rejects a null result. Whether repeated get calls share
 * one manager depends on the module method and on any scoping wrapped around this factory.
 */
package com.elrefen.messenger.ioc.lib.xmpp;

import android.content.Context;
import android.os.Handler;

import com.elrefen.xmpp.AsynchronousConnectionListenerFacade;
import com.elrefen.xmpp.LoginStatus;
import com.elrefen.xmpp.ReconnectionConfiguration;
import com.elrefen.xmpp.XmppConnectionManager;
import com.elrefen.xmpp.bus.XmppBusQueue;
import com.elrefen.xmpp.plugin.XMPPConnectionProvider;
import com.elrefen.xmpp.util.LowCommStateMonitor;
import com.elrefen.xmpp.util.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessengerXmppModule_ProvideXmppConnectionManagerFactory implements Factory<XmppConnectionManager> {
  public final MessengerXmppModule module;
  public final Provider<XmppBusQueue> busQueueProvider;
  public final Provider<Context> contextProvider;
  public final Provider<Handler> handlerProvider;
  public final Provider<TimeProvider> timeProviderProvider;
  public final Provider<ReconnectionConfiguration> reconnectionConfigurationProvider;
  public final Provider<XMPPConnectionProvider> connectionProviderProvider;
  public final Provider<LowCommStateMonitor> lowCommStateMonitorProvider;
  public final Provider<LoginStatus> loginStatusProvider;
  /**
   * A provider of the facade's own nested Provider type, hence the doubled name. The manager
   * receives that inner Provider, not a facade instance.
   */
  public final Provider<AsynchronousConnectionListenerFacade.Provider> listenerFacadeProviderProvider;

  public MessengerXmppModule_ProvideXmppConnectionManagerFactory(MessengerXmppModule module, Provider<XmppBusQueue> busQueueProvider, Provider<Context> contextProvider, Provider<Handler> handlerProvider, Provider<TimeProvider> timeProviderProvider, Provider<ReconnectionConfiguration> reconnectionConfigurationProvider, Provider<XMPPConnectionProvider> connectionProviderProvider, Provider<LowCommStateMonitor> lowCommStateMonitorProvider, Provider<LoginStatus> loginStatusProvider, Provider<AsynchronousConnectionListenerFacade.Provider> listenerFacadeProviderProvider) {
    this.module = module;
    this.busQueueProvider = busQueueProvider;
    this.contextProvider = contextProvider;
    this.handlerProvider = handlerProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.reconnectionConfigurationProvider = reconnectionConfigurationProvider;
    this.connectionProviderProvider = connectionProviderProvider;
    this.lowCommStateMonitorProvider = lowCommStateMonitorProvider;
    this.loginStatusProvider = loginStatusProvider;
    this.listenerFacadeProviderProvider = listenerFacadeProviderProvider;
  }

  @Override
  public XmppConnectionManager get() {
    // Java evaluates the arguments left to right. If one provider throws, the providers after it
    // in the list are never asked and the module method is not called.
    XmppConnectionManager provided =
        module.provideXmppConnectionManager(
            busQueueProvider.get(),
            contextProvider.get(),
            handlerProvider.get(),
            timeProviderProvider.get(),
            reconnectionConfigurationProvider.get(),
            connectionProviderProvider.get(),
            lowCommStateMonitorProvider.get(),
            loginStatusProvider.get(),
            listenerFacadeProviderProvider.get());
    // The module method is not marked @Nullable, so a null return fails here with a
    // NullPointerException carrying this message instead of reaching callers that expect a value.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}

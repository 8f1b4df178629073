/*
 * Dagger module that gives the XMPP module its connection manager and logger. The connection
 * manager is scoped as a singleton, so every injection site in the component shares one instance
 * with its handler, reconnection settings and login status. The logger binding is unscoped and
 * forwards to whatever MessengerXmppLogger the graph provides.
 */
package com.elrefen.messenger.ioc.lib.xmpp;

import android.content.Context;
import android.os.Handler;

import com.elrefen.xmpp.AsynchronousConnectionListenerFacade;
import com.elrefen.xmpp.LoginStatus;
import com.elrefen.xmpp.ReconnectionConfiguration;
import com.elrefen.xmpp.XmppConnectionManager;
import com.elrefen.xmpp.bus.XmppBusQueue;
import com.elrefen.xmpp.log.XmppLogger;
import com.elrefen.xmpp.plugin.XMPPConnectionProvider;
import com.elrefen.xmpp.plugin.XmppHandler;
import com.elrefen.xmpp.util.LowCommStateMonitor;
import com.elrefen.xmpp.util.TimeProvider;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the XMPP module's connection manager and logger to the app's implementations.
 */
@Module
public class MessengerXmppModule {

    /**
     * Built once per component; all nine dependencies are passed positionally, in the order the
     * parameters are declared, to the XmppConnectionManager constructor.
     */
    @Provides
    @Singleton
    public XmppConnectionManager provideXmppConnectionManager(XmppBusQueue busQueue, Context context,
            @XmppHandler Handler handler, TimeProvider timeProvider, ReconnectionConfiguration reconnectionConfiguration,
            XMPPConnectionProvider connectionProvider, LowCommStateMonitor lowCommStateMonitor,
            LoginStatus loginStatus, AsynchronousConnectionListenerFacade.Provider listenerFacadeProvider) {
        return new XmppConnectionManager(busQueue, context, handler, timeProvider, reconnectionConfiguration,
                connectionProvider, lowCommStateMonitor, loginStatus, listenerFacadeProvider);
    }

    /**
     * Requests for XmppLogger receive the injected MessengerXmppLogger as it is.
     */
    @Provides
    public XmppLogger provideXmppLogger(MessengerXmppLogger logger) {
        return logger;
    }
}

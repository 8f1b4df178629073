/*
 * Keeps one Smack TCP connection and the host, port and credentials it was opened with, all
 * changed only by runnables on the handler's thread. The public connect, login, logout and
 * disconnect calls each post one step, so a connect posted before a login runs first, and login
 * only stores the credentials when no connection is up yet. The reconnection runnable starts again
 * each time a connect attempt fails, and again each time Smack reports a loss on error, until stop
 * sets stopped. It waits the delay that LoginStatus gives and then logs in again if credentials
 * are still held.
 */
package com.elrefen.xmpp;

import android.content.Context;
import android.os.Handler;

import com.elrefen.xmpp.ElrefenXmpp.XmppStatus;
import com.elrefen.xmpp.bus.XmppBusQueue;
import com.elrefen.xmpp.config.XmppConfig;
import com.elrefen.xmpp.log.Logger;
import com.elrefen.xmpp.plugin.XMPPConnectionProvider;
import com.elrefen.xmpp.util.LowCommStateMonitor;
import com.elrefen.xmpp.util.TimeProvider;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;

/**
 * Owns the connection to the chat server: connects, logs in, disconnects and, after a loss,
 * reconnects (and logs in again) with the backoff of LoginStatus. Every step runs on the handler's
 * thread and each status change is posted on the bus as XmppEvent.StatusChanged.
 */
public class XmppConnectionManager implements ConnectionListener {

    private static final String TAG = "XmppConnectionManager";

    public final XmppBusQueue bus;
    public final Context context;
    public final Handler handler;
    public final TimeProvider timeProvider;
    public final ReconnectionConfiguration reconnectionConfiguration;
    public final XMPPConnectionProvider connectionProvider;
    public final LowCommStateMonitor lowCommStateMonitor;
    public final LoginStatus loginStatus;
    public final AsynchronousConnectionListenerFacade.Provider listenerFacadeProvider;

    /**
     * Used when a connection is created and by scheduleReconnection for reconnectionAllowed;
     * replaced by configure.
     */
    public XmppConfig config = new XmppConfig();
    /**
     * Volatile because getters and isConnected read it from threads other than the handler's.
     */
    public volatile XMPPTCPConnection connection;
    public volatile XmppStatus status = XmppStatus.IDLE;
    public String host;
    public int port;
    public String username;
    public String password;
    /**
     * The delay of the most recent scheduled retry, kept only for getLastReconnectionWaitTimeMs.
     */
    public long lastReconnectionWaitTimeMs;
    /**
     * Set by a Disconnect or Logout: a loss after it is not followed by a reconnection.
     */
    public volatile boolean stopped = true;

    /**
     * The one retry task: doConnect schedules the next retry itself on failure, and logout
     * clearing username means a retry after it would only connect.
     */
    public final Runnable reconnection = new Runnable() {
        @Override
        public void run() {
            doConnect();
            if (username != null && isConnected()) {
                doLogin();
            }
        }
    };

    public XmppConnectionManager(XmppBusQueue bus, Context context, Handler handler, TimeProvider timeProvider,
            ReconnectionConfiguration reconnectionConfiguration, XMPPConnectionProvider connectionProvider,
            LowCommStateMonitor lowCommStateMonitor, LoginStatus loginStatus,
            AsynchronousConnectionListenerFacade.Provider listenerFacadeProvider) {
        this.bus = bus;
        this.context = context;
        this.handler = handler;
        this.timeProvider = timeProvider;
        this.reconnectionConfiguration = reconnectionConfiguration;
        this.connectionProvider = connectionProvider;
        this.lowCommStateMonitor = lowCommStateMonitor;
        this.loginStatus = loginStatus;
        this.listenerFacadeProvider = listenerFacadeProvider;
    }

    /**
     * Not posted to the handler; the new config applies at the next connection creation and the
     * next retry decision.
     */
    public void configure(XmppConfig config) {
        this.config = config;
    }

    public XMPPConnection getConnection() {
        return connection;
    }

    public XmppStatus getStatus() {
        return status;
    }

    public boolean isConnected() {
        // Copied once so the null check and the call use the same object while closeConnection may
        // clear the field.
        XMPPTCPConnection current = connection;
        return current != null && current.isConnected();
    }

    public boolean isAuthenticated() {
        XMPPTCPConnection current = connection;
        return current != null && current.isAuthenticated();
    }

    public long getLastReconnectionWaitTimeMs() {
        return lastReconnectionWaitTimeMs;
    }

    public void connect(final String host, final int port) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Cleared here so losses from now on are retried again.
                stopped = false;
                // A new address closes the old connection, so doConnect builds a fresh one; on the
                // first call the stored host is null and nothing is open.
                if (!host.equals(XmppConnectionManager.this.host) || port != XmppConnectionManager.this.port) {
                    closeConnection();
                    XmppConnectionManager.this.host = host;
                    XmppConnectionManager.this.port = port;
                }
                // This attempt replaces any pending retry, and it schedules its own if it fails.
                handler.removeCallbacks(reconnection);
                doConnect();
            }
        });
    }

    public void login(final String username, final String password) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                XmppConnectionManager.this.username = username;
                XmppConnectionManager.this.password = password;
                doLogin();
            }
        });
    }

    /**
     * Closes the connection and forgets the credentials: no reconnection follows.
     */
    public void logout() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                username = null;
                password = null;
                stop(XmppStatus.LOGGED_OUT);
            }
        });
    }

    /**
     * Closes the connection; no reconnection follows until the next connect.
     */
    public void disconnect() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                stop(XmppStatus.DISCONNECTED);
            }
        });
    }

    /**
     * stopped is set before closing, so a loss handled after this schedules no retry.
     */
    public final void stop(XmppStatus finalStatus) {
        stopped = true;
        handler.removeCallbacks(reconnection);
        closeConnection();
        setStatus(finalStatus);
    }

    public final void closeConnection() {
        // The field is cleared before disconnect, so other threads stop seeing the closing
        // connection as current.
        XMPPTCPConnection current = connection;
        connection = null;
        if (current != null) {
            current.disconnect();
        }
    }

    public final void doConnect() {
        // Returns without a status change when already connected or before any connect gave a
        // host.
        if (isConnected() || host == null) {
            return;
        }
        setStatus(XmppStatus.CONNECTING);
        try {
            // After a loss the same connection object is connected again, so the listener is added
            // only once, on creation.
            if (connection == null) {
                connection = connectionProvider.createConnection(host, port, config,
                        (int) reconnectionConfiguration.getConnectionTimeout());
                connection.addConnectionListener(listenerFacadeProvider.get(this));
            }
            connection.connect();
            setStatus(XmppStatus.CONNECTED);
        } catch (Exception e) {
            Logger.INSTANCE.warning(TAG, "Connection to " + host + ":" + port + " failed: " + e.getMessage());
            setStatus(XmppStatus.CONNECTION_ERROR);
            closeConnection(); // a retry starts a new connection: the failed one's reader thread would race it
            scheduleReconnection();
        }
    }

    public final void doLogin() {
        // Does nothing unless connected and not yet logged in; credentials stored meanwhile are
        // used by the next reconnection.
        if (!isConnected() || isAuthenticated()) {
            return;
        }
        setStatus(XmppStatus.LOGGING);
        try {
            connection.login(username, password);
            // Recording the login time lets LoginStatus reset the backoff once this session
            // outlasts the reset timeout.
            loginStatus.onLogged();
            setStatus(XmppStatus.LOGGED);
        } catch (Exception e) {
            Logger.INSTANCE.warning(TAG, "Login failed: " + e.getMessage());
            // No retry is scheduled for a failed login; the status stays LOGIN_ERROR until a later
            // call.
            setStatus(XmppStatus.LOGIN_ERROR);
        }
    }

    public final void scheduleReconnection() {
        // If any check fails, nothing is scheduled and the status stays at the error or loss just
        // posted.
        if (stopped || !config.reconnectionAllowed || !reconnectionConfiguration.canReconnect()) {
            return;
        }
        // With the default config, attempt 0 waits 1000 ms plus up to 10% jitter, and attempt 3
        // waits between 7200 and 8800 ms.
        lastReconnectionWaitTimeMs = loginStatus.nextReconnectionDelay();
        Logger.INSTANCE.info(TAG, "Reconnecting in " + lastReconnectionWaitTimeMs + " ms");
        // Removing first keeps at most one retry pending.
        handler.removeCallbacks(reconnection);
        handler.postDelayed(reconnection, lastReconnectionWaitTimeMs);
    }

    public final void setStatus(XmppStatus newStatus) {
        // The field is set before posting, so a subscriber calling getStatus sees the new value.
        status = newStatus;
        bus.post(new XmppEvent.StatusChanged(newStatus));
    }

    /**
     * Only a loss on error drives this class; these callbacks, Smack's own reconnection ones
     * included, do nothing.
     */
    @Override
    public void connected(XMPPConnection connection) {
    }

    @Override
    public void authenticated(XMPPConnection connection, boolean resumed) {
    }

    @Override
    public void connectionClosed() {
    }

    @Override
    public void connectionClosedOnError(Exception e) {
        Logger.INSTANCE.warning(TAG, "Connection lost: " + e.getMessage());
        // Called on a Smack thread; the state change and retry are moved to the handler's thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                setStatus(XmppStatus.CONNECTION_LOST);
                scheduleReconnection();
            }
        });
    }

    @Override
    public void reconnectionSuccessful() {
    }

    @Override
    public void reconnectingIn(int seconds) {
    }

    @Override
    public void reconnectionFailed(Exception e) {
    }
}

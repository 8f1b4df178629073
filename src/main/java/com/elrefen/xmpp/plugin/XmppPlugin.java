package com.elrefen.xmpp.plugin;

import com.elrefen.xmpp.bus.XmppBusQueue;

import java.util.HashSet;
import java.util.Set;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.StanzaFilter;

/**
 * Base for plugins whose listeners and interceptors belong to one connection. The listener sets
 * let them be removed again on release, disconnect, suspend or reattach.
 */
public abstract class XmppPlugin {
    // Keep track of all the active plugins, to be able to
    // clean their state
    static final public Set<XmppPlugin> activePlugins =
            new HashSet<XmppPlugin>();

    /**
     * Releases every plugin and empties the registry. A plugin constructed afterwards adds itself
     * again.
     */
    static public void releaseAll() {
        synchronized (activePlugins) {
            for (final XmppPlugin plugin : activePlugins) {
                plugin.release();
            }
            activePlugins.clear();
        }
    }

    /**
     * Unlike releaseAll, plugins stay registered, so attachConnection can restore them later.
     */
    static public void disconnectAll() {
        synchronized (activePlugins) {
            for (final XmppPlugin plugin : activePlugins) {
                plugin.onDisconnected();
            }
        }
    }

    static public void suspendAll() {
        synchronized (activePlugins) {
            for (final XmppPlugin plugin : activePlugins) {
                plugin.suspend();
            }
        }
    }

    public XMPPConnection connection;
    public final XmppBusQueue bus;

    // Keep track of all the asyncListeners and inteceptors registered during
    // this xmpp connection. We will need to remove them from the connection
    // if the xmpp connection wants to be disconnected.
    public final Set<StanzaListener> asyncListeners = new HashSet<StanzaListener>();
    public final Set<StanzaListener> syncListeners = new HashSet<StanzaListener>();
    public final Set<StanzaListener> interceptors = new HashSet<StanzaListener>();

    /**
     * Registration happens in this constructor, before the subclass constructor has finished.
     */
    public XmppPlugin(final XMPPConnection connection, final XmppBusQueue bus) {
        if (connection == null) {
            throw new IllegalArgumentException("A valid connection must be provided");
        }
        if (bus == null) {
            throw new IllegalArgumentException("A not null bus must be provided");
        }
        this.connection = connection;
        this.bus = bus;

        synchronized (activePlugins) {
            activePlugins.add(this);
        }
    }

    /**
     * Listeners are detached from the old connection first, so it no longer calls back; initialize
     * then adds them on the new one.
     */
    public void attachConnection(final XMPPConnection connection) {
        removeListeners();
        this.connection = connection;
        initialize();
    }

    /**
     * When not connected nothing is added or recorded, so initialize has to run again once a
     * connection is up.
     */
    public void addAsyncListener(final StanzaListener listener, final StanzaFilter filter) {
        if (isConnected()) {
            connection.addAsyncStanzaListener(listener, filter);
            asyncListeners.add(listener);
        }
    }

    /**
     * Like addAsyncListener, but Smack hands it the stanzas one at a time, in the order they came.
     */
    public void addSyncListener(final StanzaListener listener, final StanzaFilter filter) {
        if (isConnected()) {
            connection.addSyncStanzaListener(listener, filter);
            syncListeners.add(listener);
        }
    }

    public void release() {
        removeListeners();
        bus.unregister(this);
    }

    public boolean isConnected() {
        return connection != null && connection.isConnected();
    }

    public void onDisconnected() {
        removeListeners();
    }

    public void suspend() {
        removeListeners();
    }

    /**
     * Registers the plugin on the bus. Subclasses call it at the end of their
     * constructor, once their state has been completely initialized.
     */
    public void register() {
        bus.register(this);
    }

    /**
     * The sets are cleared even with a null connection.
     */
    public final void removeListeners() {
        if (connection != null) {
            for (final StanzaListener listener : asyncListeners) {
                connection.removeAsyncStanzaListener(listener);
            }
            for (final StanzaListener listener : syncListeners) {
                connection.removeSyncStanzaListener(listener);
            }
            for (final StanzaListener listener : interceptors) {
                connection.removePacketInterceptor(listener);
            }
        }
        interceptors.clear();
        asyncListeners.clear();
        syncListeners.clear();
    }

    public abstract XmppPlugin initialize();

    public void addInterceptor(final StanzaListener interceptor, final StanzaFilter filter) {
        if (isConnected()) {
            connection.addPacketInterceptor(interceptor, filter);
            interceptors.add(interceptor);
        }
    }
}

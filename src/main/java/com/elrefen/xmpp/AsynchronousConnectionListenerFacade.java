/*
 * Wraps a Smack ConnectionListener so that each callback is queued on an executor instead of
 * running in the caller's thread. The Provider builds wrappers that share one injected executor.
 * Each queued task captures the call's arguments, so the wrapped listener gets the same
 * connection, flag, seconds or exception it was called with.
 */
package com.elrefen.xmpp;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.XMPPConnection;

import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * Forwards Smack's connection callbacks to a listener on the executor, so the listener's work
 * never runs on (or blocks) Smack's reader thread.
 */
public class AsynchronousConnectionListenerFacade implements ConnectionListener {

    public final ConnectionListener listener;
    public final Executor executor;

    public AsynchronousConnectionListenerFacade(ConnectionListener listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public void connected(final XMPPConnection connection) {
        // Each callback returns as soon as its task is queued. The listener sees callbacks in the
        // order Smack made them only if the executor runs tasks in order.
        executor.execute(() -> listener.connected(connection));
    }

    @Override
    public void authenticated(final XMPPConnection connection, final boolean resumed) {
        executor.execute(() -> listener.authenticated(connection, resumed));
    }

    @Override
    public void connectionClosed() {
        executor.execute(listener::connectionClosed);
    }

    @Override
    public void connectionClosedOnError(final Exception e) {
        executor.execute(() -> listener.connectionClosedOnError(e));
    }

    @Override
    public void reconnectionSuccessful() {
        executor.execute(listener::reconnectionSuccessful);
    }

    @Override
    public void reconnectingIn(final int seconds) {
        executor.execute(() -> listener.reconnectingIn(seconds));
    }

    @Override
    public void reconnectionFailed(final Exception e) {
        executor.execute(() -> listener.reconnectionFailed(e));
    }

    public static class Provider {
        public final Executor executor;

        @Inject
        public Provider(Executor executor) {
            this.executor = executor;
        }

        /**
         * All wrappers from one Provider share its executor, so their callbacks compete for the
         * same threads.
         */
        public AsynchronousConnectionListenerFacade get(ConnectionListener listener) {
            return new AsynchronousConnectionListenerFacade(listener, executor);
        }
    }
}

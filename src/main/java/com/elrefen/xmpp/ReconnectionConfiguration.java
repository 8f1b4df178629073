package com.elrefen.xmpp;

import com.elrefen.xmpp.util.XmppNetworkUtils;

import java.util.Random;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reconnection settings from the chat session config (milliseconds): the wait before the n-th
 * attempt grows from initialDelay by backoffFactor, stays within [minDelay, maxDelay] and is moved
 * by up to +-jitter of itself, so devices do not all come back at once.
 */
@Singleton
public class ReconnectionConfiguration {

    public final XmppNetworkUtils xmppNetworkUtils;
    public final Random random = new Random();

    public long initialDelay = 1000L;
    public long minDelay = 1000L;
    public long maxDelay = 300000L;
    public float backoffFactor = 2f;
    public long resetTimeout = 60000L;
    public long connectionTimeout = 30000L;
    public float jitter = 0.1f;

    @Inject
    public ReconnectionConfiguration(XmppNetworkUtils xmppNetworkUtils) {
        this.xmppNetworkUtils = xmppNetworkUtils;
    }

    /**
     * @param attempt 0 for the first attempt after a loss
     */
    public long getDelay(int attempt) {
        double delay = initialDelay * Math.pow(backoffFactor, attempt);
        delay = Math.min(maxDelay, Math.max(minDelay, delay));
        delay += delay * jitter * (2 * random.nextDouble() - 1);
        return Math.min(maxDelay, Math.max(minDelay, Math.round(delay)));
    }

    /**
     * Reconnecting is only worth trying with a network.
     */
    public boolean canReconnect() {
        return xmppNetworkUtils.isNetworkAvailable();
    }

    public long getResetTimeout() {
        return resetTimeout;
    }

    public long getConnectionTimeout() {
        return connectionTimeout;
    }

    public void setInitialDelay(Long initialDelay) {
        this.initialDelay = initialDelay;
    }

    public void setMinDelay(Long minDelay) {
        this.minDelay = minDelay;
    }

    public void setMaxDelay(Long maxDelay) {
        this.maxDelay = maxDelay;
    }

    public void setBackoffFactor(Float backoffFactor) {
        this.backoffFactor = backoffFactor;
    }

    public void setResetTimeout(Long resetTimeout) {
        this.resetTimeout = resetTimeout;
    }

    public void setConnectionTimeout(Long connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public void setJitter(Float jitter) {
        this.jitter = jitter;
    }
}

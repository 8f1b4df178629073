package com.elrefen.xmpp.plugin.ping;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Ping settings from the chat session config: the starting ping interval (seconds), the time to
 * wait for a pong (milliseconds) and the retries; plus how much an adaptable ping rate moves after
 * a pong or a missing pong (seconds).
 */
@Singleton
public class PingConfiguration {

    public int interval = 120;
    public int retries = 1;
    public long pongTimeout = 10000L;
    public int rateIncrease = 30;
    public int rateDecrease = 30;

    @Inject
    public PingConfiguration() {
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(Integer interval) {
        this.interval = interval;
    }

    public int getRetries() {
        return retries;
    }

    public void setRetries(Integer retries) {
        this.retries = retries;
    }

    public long getPongTimeout() {
        return pongTimeout;
    }

    public void setTimeout(Integer timeoutMs) {
        this.pongTimeout = timeoutMs;
    }

    public int getRateIncrease() {
        return rateIncrease;
    }

    public int getRateDecrease() {
        return rateDecrease;
    }
}

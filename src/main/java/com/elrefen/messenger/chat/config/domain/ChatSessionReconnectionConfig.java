package com.elrefen.messenger.chat.config.domain;

import com.annimon.stream.Optional;

/**
 * Reconnection tuning; every field starts as Optional.a until a setter or constructor replaces it.
 * Values are stored as given, with no range or ordering checks between minDelay and maxDelay.
 */
public class ChatSessionReconnectionConfig implements Cloneable {
    public Optional<Float> backoffMultiplier;
    public Optional<Long> idleTimeout;
    public Optional<Long> initialDelay;
    public Optional<Long> maxAttempts;
    public Optional<Long> maxDelay;
    public Optional<Long> minDelay;
    public Optional<Long> resetAfter;
    public Optional<Long> connectionTimeout = Optional.empty();
    public Optional<Float> jitter = Optional.empty();

    /**
     * Each setter wraps its value in a new Optional, replacing the previous one.
     */
    public void setIdleTimeout(long j) {
        this.idleTimeout = Optional.of(Long.valueOf(j));
    }

    public void setResetAfter(long j) {
        this.resetAfter = Optional.of(Long.valueOf(j));
    }

    public void setMinDelay(long j) {
        this.minDelay = Optional.of(Long.valueOf(j));
    }

    public void setMaxDelay(long j) {
        this.maxDelay = Optional.of(Long.valueOf(j));
    }

    public Optional<Long> getInitialDelay() {
        return this.initialDelay;
    }

    public Optional<Long> getMaxDelay() {
        return this.maxDelay;
    }

    public Optional<Long> getMinDelay() {
        return this.minDelay;
    }

    public Optional<Float> getBackoffMultiplier() {
        return this.backoffMultiplier;
    }

    public ChatSessionReconnectionConfig() {
        this.initialDelay = Optional.empty();
        this.maxDelay = Optional.empty();
        this.minDelay = Optional.empty();
        this.maxAttempts = Optional.empty();
        this.backoffMultiplier = Optional.empty();
        this.idleTimeout = Optional.empty();
        this.resetAfter = Optional.empty();
    }

    /**
     * Parameter order is initialDelay, maxDelay, minDelay, maxAttempts, backoffMultiplier,
     * idleTimeout, resetAfter; six are Optional<Long>, so swapping two still compiles.
     */
    public ChatSessionReconnectionConfig(Optional<Long> optional, Optional<Long> optional2, Optional<Long> optional3, Optional<Long> optional4, Optional<Float> optional5, Optional<Long> optional6, Optional<Long> optional7) {
        this.initialDelay = Optional.empty();
        this.maxDelay = Optional.empty();
        this.minDelay = Optional.empty();
        this.maxAttempts = Optional.empty();
        this.backoffMultiplier = Optional.empty();
        this.idleTimeout = Optional.empty();
        this.resetAfter = Optional.empty();
        this.initialDelay = optional;
        this.maxDelay = optional2;
        this.minDelay = optional3;
        this.maxAttempts = optional4;
        this.backoffMultiplier = optional5;
        this.idleTimeout = optional6;
        this.resetAfter = optional7;
    }

    public void setMaxAttempts(long j) {
        this.maxAttempts = Optional.of(Long.valueOf(j));
    }

    /**
     * The only Float-valued setting; the rest are long.
     */
    public void setBackoffMultiplier(float f) {
        this.backoffMultiplier = Optional.of(Float.valueOf(f));
    }

    @Override
    public ChatSessionReconnectionConfig clone() {
        ChatSessionReconnectionConfig copy = new ChatSessionReconnectionConfig(this.initialDelay, this.maxDelay, this.minDelay, this.maxAttempts, this.backoffMultiplier, this.idleTimeout, this.resetAfter);
        copy.connectionTimeout = this.connectionTimeout;
        copy.jitter = this.jitter;
        return copy;
    }

    /** The backoff multiplier, under the name the XMPP reconnection settings use. */
    public Optional<Float> getBackoffFactor() {
        return this.backoffMultiplier;
    }

    /** The reset-after delay, under the name the XMPP reconnection settings use. */
    public Optional<Long> getResetTimeout() {
        return this.resetAfter;
    }

    public Optional<Long> getConnectionTimeout() {
        return this.connectionTimeout;
    }

    public void setConnectionTimeout(long connectionTimeout) {
        this.connectionTimeout = Optional.of(connectionTimeout);
    }

    public Optional<Float> getJitter() {
        return this.jitter;
    }

    public void setJitter(float jitter) {
        this.jitter = Optional.of(jitter);
    }

    public void setInitialDelay(long j) {
        this.initialDelay = Optional.of(Long.valueOf(j));
    }

    public Optional<Long> getMaxAttempts() {
        return this.maxAttempts;
    }

    public Optional<Long> getResetAfter() {
        return this.resetAfter;
    }

    public Optional<Long> getIdleTimeout() {
        return this.idleTimeout;
    }
}

/*
 * A mutable group of optional reconnection settings: initial, minimum and maximum delay, maximum
 * attempts, a float backoff multiplier, idle timeout, reset-after time, connection timeout and
 * jitter. Each setter wraps its primitive in a present Optional, and a setting nothing has set
 * stays empty. Two getters return the backoff multiplier and the reset-after value under other
 * names, so both names read the same field. The full constructor takes seven settings, and clone
 * copies connection timeout and jitter by hand because the constructor does not take them.
 */
package com.elrefen.messenger.chat.config.domain;

import com.annimon.stream.Optional;

public class ChatSessionReconnectionConfig implements Cloneable {
    public Optional<Float> backoffMultiplier;
    public Optional<Long> idleTimeout;
    public Optional<Long> initialDelay;
    public Optional<Long> maxAttempts;
    public Optional<Long> maxDelay;
    public Optional<Long> minDelay;
    public Optional<Long> resetAfter;
    /**
     * Connection timeout and jitter are set only at their declarations, never in a constructor.
     * That is why clone assigns them after calling the constructor.
     */
    public Optional<Long> connectionTimeout = Optional.empty();
    public Optional<Float> jitter = Optional.empty();

    public void setIdleTimeout(long idleTimeout) {
        this.idleTimeout = Optional.of(Long.valueOf(idleTimeout));
    }

    public void setResetAfter(long resetAfter) {
        this.resetAfter = Optional.of(Long.valueOf(resetAfter));
    }

    public void setMinDelay(long minDelay) {
        this.minDelay = Optional.of(Long.valueOf(minDelay));
    }

    public void setMaxDelay(long maxDelay) {
        this.maxDelay = Optional.of(Long.valueOf(maxDelay));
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

    /**
     * Every constructor-managed setting starts empty. The reconnection behaviour then depends on
     * which setters the config mapper calls.
     */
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
     * Each empty default is overwritten by its argument, so a null argument stores null in place
     * of an empty Optional.
     */
    public ChatSessionReconnectionConfig(Optional<Long> initialDelay, Optional<Long> maxDelay, Optional<Long> minDelay, Optional<Long> maxAttempts, Optional<Float> backoffMultiplier, Optional<Long> idleTimeout, Optional<Long> resetAfter) {
        this.initialDelay = Optional.empty();
        this.maxDelay = Optional.empty();
        this.minDelay = Optional.empty();
        this.maxAttempts = Optional.empty();
        this.backoffMultiplier = Optional.empty();
        this.idleTimeout = Optional.empty();
        this.resetAfter = Optional.empty();
        this.initialDelay = initialDelay;
        this.maxDelay = maxDelay;
        this.minDelay = minDelay;
        this.maxAttempts = maxAttempts;
        this.backoffMultiplier = backoffMultiplier;
        this.idleTimeout = idleTimeout;
        this.resetAfter = resetAfter;
    }

    public void setMaxAttempts(long maxAttempts) {
        this.maxAttempts = Optional.of(Long.valueOf(maxAttempts));
    }

    public void setBackoffMultiplier(float backoffMultiplier) {
        this.backoffMultiplier = Optional.of(Float.valueOf(backoffMultiplier));
    }

    @Override
    public ChatSessionReconnectionConfig clone() {
        // The copy shares all nine Optional instances with this object. Setting a value on either
        // object afterwards replaces that object's field only.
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
        // The long is autoboxed, so the value is always present after this call.
        this.connectionTimeout = Optional.of(connectionTimeout);
    }

    public Optional<Float> getJitter() {
        return this.jitter;
    }

    public void setJitter(float jitter) {
        this.jitter = Optional.of(jitter);
    }

    /**
     * In the config mapper this is fed from the first retry time in the chat config's reconnection
     * section.
     */
    public void setInitialDelay(long initialDelay) {
        this.initialDelay = Optional.of(Long.valueOf(initialDelay));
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

package com.elrefen.messenger.chat.config.domain;

import com.annimon.stream.Optional;

/**
 * Ping settings; the three Optional fields stay at Optional.a until their setter stores a wrapped
 * value.
 */
public class ChatSessionPingConfig implements Cloneable {
    public boolean active;
    public boolean enabled;
    public Optional<Integer> interval;
    public Optional<Long> lifetime;
    public boolean retryOnFailure;
    public Optional<Integer> timeout;
    public Optional<Integer> retries = Optional.empty();

    /**
     * Setters only ever store a wrapped value; none puts a field back to Optional.a.
     */
    public void setTimeout(int i) {
        this.timeout = Optional.of(Integer.valueOf(i));
    }

    public Optional<Integer> getTimeout() {
        return this.timeout;
    }

    public Optional<Long> getLifetime() {
        return this.lifetime;
    }

    public boolean isRetryOnFailure() {
        return this.retryOnFailure;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isActive() {
        return this.active;
    }

    public Optional<Integer> getInterval() {
        return this.interval;
    }

    public void setLifetime(long j) {
        this.lifetime = Optional.of(Long.valueOf(j));
    }

    public void setRetryOnFailure(boolean z) {
        this.retryOnFailure = z;
    }

    public void setInterval(int i) {
        this.interval = Optional.of(Integer.valueOf(i));
    }

    public void setActive(boolean z) {
        this.active = z;
    }

    public void setEnabled(boolean z) {
        this.enabled = z;
    }

    /**
     * Ping flags default to enabled and active, with retryOnFailure off.
     */
    public ChatSessionPingConfig() {
        this.interval = Optional.empty();
        this.timeout = Optional.empty();
        this.lifetime = Optional.empty();
        this.enabled = true;
        this.retryOnFailure = false;
        this.active = true;
    }

    @Override
    public ChatSessionPingConfig clone() {
        ChatSessionPingConfig copy = new ChatSessionPingConfig(this.interval, this.timeout, this.lifetime, this.enabled, this.retryOnFailure, this.active);
        copy.retries = this.retries;
        return copy;
    }

    public Optional<Integer> getRetries() {
        return this.retries;
    }

    public void setRetries(int retries) {
        this.retries = Optional.of(retries);
    }

    /**
     * Positional order: interval, timeout, lifetime, then enabled, retryOnFailure, active.
     */
    public ChatSessionPingConfig(Optional<Integer> optional, Optional<Integer> optional2, Optional<Long> optional3, boolean z, boolean z2, boolean z3) {
        this.interval = Optional.empty();
        this.timeout = Optional.empty();
        this.lifetime = Optional.empty();
        this.enabled = true;
        this.retryOnFailure = false;
        this.active = true;
        this.interval = optional;
        this.timeout = optional2;
        this.lifetime = optional3;
        this.enabled = z;
        this.retryOnFailure = z2;
        this.active = z3;
    }
}

/*
 * A mutable ping setting group for a chat session: the enabled, active and retry-on-failure flags,
 * and optional interval, timeout, lifetime and retry count. Each setter wraps its primitive in a
 * present Optional, and a value nothing has set stays empty. clone builds the copy through the
 * full constructor, then copies retries, which that constructor does not take.
 */
package com.elrefen.messenger.chat.config.domain;

import com.annimon.stream.Optional;

public class ChatSessionPingConfig implements Cloneable {
    public boolean active;
    public boolean enabled;
    /**
     * This and timeout and lifetime start empty from either constructor. A setter only makes them
     * present; none of the shown setters empties them again.
     */
    public Optional<Integer> interval;
    public Optional<Long> lifetime;
    public boolean retryOnFailure;
    public Optional<Integer> timeout;
    /**
     * This is set at its declaration rather than in the constructors, so clone has to copy it by
     * hand.
     */
    public Optional<Integer> retries = Optional.empty();

    public void setTimeout(int timeout) {
        this.timeout = Optional.of(Integer.valueOf(timeout));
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

    public void setLifetime(long lifetime) {
        this.lifetime = Optional.of(Long.valueOf(lifetime));
    }

    public void setRetryOnFailure(boolean retryOnFailure) {
        this.retryOnFailure = retryOnFailure;
    }

    public void setInterval(int interval) {
        this.interval = Optional.of(Integer.valueOf(interval));
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Defaults: enabled and active are true, retryOnFailure is false, and every Optional is empty.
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
        // The copy shares the Optional instances with this object. Because booleans and Optionals
        // are copied by value or reference, setting a field on either object later leaves the
        // other unchanged.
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
     * The defaults are all overwritten by the arguments, and a null Optional argument is stored as
     * null.
     */
    public ChatSessionPingConfig(Optional<Integer> interval, Optional<Integer> timeout, Optional<Long> lifetime, boolean enabled, boolean retryOnFailure, boolean active) {
        this.interval = Optional.empty();
        this.timeout = Optional.empty();
        this.lifetime = Optional.empty();
        this.enabled = true;
        this.retryOnFailure = false;
        this.active = true;
        this.interval = interval;
        this.timeout = timeout;
        this.lifetime = lifetime;
        this.enabled = enabled;
        this.retryOnFailure = retryOnFailure;
        this.active = active;
    }
}

/*
 * A mutable holder for chat connection settings: host, plain and secure ports, timeouts,
 * keep-alive, retry count and session timeout, plus message resend timeout, the deletion flag,
 * maximum message length, XMPP domain and a groups-fetch marker. It owns a nested reconnection
 * config and a nested ping config, which callers reach through their getters and change in place.
 * The default constructor fills in fixed defaults. The full constructor takes the connection
 * values, and clone rebuilds a copy through that constructor and then copies the chat settings by
 * hand.
 */
package com.elrefen.messenger.chat.config.domain;

import com.annimon.stream.Optional;

public class ChatSessionConfig implements Cloneable {
    public boolean debug;
    /**
     * Empty until a host is set. setHost turns a null argument into empty, so a host set through
     * the setter is never a null reference.
     */
    public Optional<String> host;
    public int keepAliveInterval;
    public ChatSessionPingConfig pingConfig;
    public int port;
    public ChatSessionReconnectionConfig reconnectionConfig;
    public int retryCount;
    public boolean secure;
    public int securePort;
    /**
     * -1 after either constructor's defaults. Callers get a real value only through
     * setSessionTimeout or the full constructor.
     */
    public long sessionTimeout;
    public int timeoutMs;
    public int resendTimeout;
    public boolean messageDeletionAvailable;
    public int maxChatMessageLength;
    public Optional<String> xmppDomain = Optional.empty();
    /**
     * -1 marks that no fetch time has been stored yet. Any value set through the setter replaces
     * it.
     */
    public long sessionLastGroupsFetched = -1;

    @Override
    public ChatSessionConfig clone() {
        // The nested reconnection and ping configs are cloned, so later changes to the copy's
        // nested settings do not reach this object. The Optional fields are shared by reference. A
        // null nested config makes this line throw a NullPointerException.
        ChatSessionConfig copy = new ChatSessionConfig(this.host, this.port, this.securePort, this.timeoutMs, this.secure, this.keepAliveInterval, this.reconnectionConfig.clone(), this.pingConfig.clone(), this.sessionTimeout, this.retryCount, this.debug);
        // The chat settings below are copied too, so a cached clone keeps them.
        copy.resendTimeout = this.resendTimeout;
        copy.messageDeletionAvailable = this.messageDeletionAvailable;
        copy.maxChatMessageLength = this.maxChatMessageLength;
        copy.xmppDomain = this.xmppDomain;
        copy.sessionLastGroupsFetched = this.sessionLastGroupsFetched;
        return copy;
    }

    public int getResendTimeout() {
        return this.resendTimeout;
    }

    public void setResendTimeout(int resendTimeout) {
        this.resendTimeout = resendTimeout;
    }

    public boolean isMessageDeletionAvailable() {
        return this.messageDeletionAvailable;
    }

    public void setMessageDeletionAvailable(boolean messageDeletionAvailable) {
        this.messageDeletionAvailable = messageDeletionAvailable;
    }

    public int getMaxChatMessageLength() {
        return this.maxChatMessageLength;
    }

    public void setMaxChatMessageLength(int maxChatMessageLength) {
        this.maxChatMessageLength = maxChatMessageLength;
    }

    public Optional<String> getXmppDomain() {
        return this.xmppDomain;
    }

    public void setXmppDomain(String xmppDomain) {
        // A null domain becomes Optional.empty() rather than a null field.
        this.xmppDomain = Optional.ofNullable(xmppDomain);
    }

    public long getSessionLastGroupsFetched() {
        return this.sessionLastGroupsFetched;
    }

    public void setSessionLastGroupsFetched(long sessionLastGroupsFetched) {
        this.sessionLastGroupsFetched = sessionLastGroupsFetched;
    }

    public ChatSessionReconnectionConfig getReconnectionConfig() {
        return this.reconnectionConfig;
    }

    public ChatSessionPingConfig getPingConfig() {
        return this.pingConfig;
    }

    public int getSecurePort() {
        return this.securePort;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public int getPort() {
        return this.port;
    }

    public void setHost(String host) {
        this.host = Optional.ofNullable(host);
    }

    public Optional<String> getHost() {
        return this.host;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setSecurePort(int securePort) {
        this.securePort = securePort;
    }

    public void setTimeoutMs(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public boolean isSecure() {
        return this.secure;
    }

    public int getKeepAliveInterval() {
        return this.keepAliveInterval;
    }

    public void setKeepAliveInterval(int keepAliveInterval) {
        this.keepAliveInterval = keepAliveInterval;
    }

    public boolean isDebug() {
        return this.debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public int getTimeoutMs() {
        return this.timeoutMs;
    }

    /**
     * Defaults: port 80, secure port 443, a 1000 ms timeout, keep-alive 60, fresh nested configs
     * and session timeout -1. secure and retryCount keep Java's defaults of false and 0, and the
     * chat settings keep their field initializers.
     */
    public ChatSessionConfig() {
        this.host = Optional.empty();
        this.port = 80;
        this.securePort = 443;
        this.timeoutMs = 1000;
        this.keepAliveInterval = 60;
        this.reconnectionConfig = new ChatSessionReconnectionConfig();
        this.pingConfig = new ChatSessionPingConfig();
        this.sessionTimeout = -1;
        this.debug = false;
    }

    /**
     * A fixed 7200 that does not read sessionTimeout or any other field.
     */
    public int getDefaultSessionLength() {
        return 7200;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setSessionTimeout(long sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    /**
     * The defaults written first are all overwritten by the arguments that follow, so every field
     * comes from the caller. A null argument is stored as null, and the nested configs are shared
     * with the caller rather than copied. The chat settings keep their field initializers: 0,
     * false, empty and -1.
     */
    public ChatSessionConfig(Optional<String> host, int port, int securePort, int timeoutMs, boolean secure, int keepAliveInterval, ChatSessionReconnectionConfig reconnectionConfig, ChatSessionPingConfig pingConfig, long sessionTimeout, int retryCount, boolean debug) {
        this.host = Optional.empty();
        this.port = 80;
        this.securePort = 443;
        this.timeoutMs = 1000;
        this.secure = false;
        this.keepAliveInterval = 60;
        this.reconnectionConfig = new ChatSessionReconnectionConfig();
        this.pingConfig = new ChatSessionPingConfig();
        this.sessionTimeout = -1;
        this.retryCount = 0;
        this.debug = false;
        this.host = host;
        this.port = port;
        this.securePort = securePort;
        this.timeoutMs = timeoutMs;
        this.secure = secure;
        this.keepAliveInterval = keepAliveInterval;
        this.reconnectionConfig = reconnectionConfig;
        this.pingConfig = pingConfig;
        this.sessionTimeout = sessionTimeout;
        this.retryCount = retryCount;
        this.debug = debug;
    }
}

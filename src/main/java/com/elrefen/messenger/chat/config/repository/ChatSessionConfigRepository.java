/*
 * Keeps the chat session config in two layers: an in-memory cache in front of a preference-backed
 * store. applyConfig writes both layers and pushes any present ping and reconnection values onto
 * the shared PingConfiguration and ReconnectionConfiguration objects. Reads try memory first, then
 * fall back to preferences and cache what they load. getConfig then switches on feature tweaks in
 * the copy it returns. Timestamp updates change the cached config when there is one and are
 * written to preferences either way.
 */
package com.elrefen.messenger.chat.config.repository;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.chat.config.domain.ChatSessionConfig;
import com.elrefen.messenger.chat.config.domain.ChatSessionPingConfig;
import com.elrefen.messenger.chat.config.domain.ChatSessionReconnectionConfig;
import com.elrefen.messenger.chat.config.storage.InMemoryChatSessionConfigStorage;
import com.elrefen.messenger.chat.config.storage.SharedPreferencesChatSessionConfigStorage;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.storage.tweaks.domain.TweakRepository;
import com.elrefen.xmpp.ReconnectionConfiguration;
import com.elrefen.xmpp.plugin.ping.PingConfiguration;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ChatSessionConfigRepository {

    public final InMemoryChatSessionConfigStorage memoryStorage;
    public final SharedPreferencesChatSessionConfigStorage preferencesStorage;
    public final DeferredManager deferredManager;

    /**
     * These shared connection settings are changed in place by applyConfig. A value absent from an
     * applied config leaves the current setting as it was.
     */
    public final PingConfiguration pingConfiguration;
    public final ReconnectionConfiguration reconnectionConfiguration;

    public final TweakRepository tweakRepository;

    @Inject
    public ChatSessionConfigRepository(InMemoryChatSessionConfigStorage memoryStorage,
        SharedPreferencesChatSessionConfigStorage preferencesStorage, DeferredManager deferredManager,
        PingConfiguration pingConfiguration, ReconnectionConfiguration reconnectionConfiguration,
        TweakRepository tweakRepository) {
        this.memoryStorage = memoryStorage;
        this.preferencesStorage = preferencesStorage;
        this.deferredManager = deferredManager;
        this.pingConfiguration = pingConfiguration;
        this.reconnectionConfiguration = reconnectionConfiguration;
        this.tweakRepository = tweakRepository;
    }

    /**
     * Empties both layers. Ping and reconnection settings set by earlier applyConfig calls stay as
     * they were.
     */
    public void clearConfig() {
        memoryStorage.clear();
        preferencesStorage.clear();
    }

    /**
     * Saving to memory first means a getConfig right after this returns the new values without
     * reading preferences. Each Optional field is copied only when present, so a config with only
     * an interval set changes just the ping interval.
     */
    public void applyConfig(ChatSessionConfig config) {
        memoryStorage.saveConfig(config);
        preferencesStorage.saveConfig(config);

        ChatSessionPingConfig pingConfig = config.getPingConfig();
        pingConfig.getInterval().ifPresent(pingConfiguration::setInterval);
        pingConfig.getRetries().ifPresent(pingConfiguration::setRetries);
        pingConfig.getTimeout().ifPresent(pingConfiguration::setTimeout);

        ChatSessionReconnectionConfig reconnectionConfig = config.getReconnectionConfig();
        reconnectionConfig.getMaxDelay().ifPresent(reconnectionConfiguration::setMaxDelay);
        reconnectionConfig.getMinDelay().ifPresent(reconnectionConfiguration::setMinDelay);
        reconnectionConfig.getInitialDelay().ifPresent(reconnectionConfiguration::setInitialDelay);
        reconnectionConfig.getBackoffFactor().ifPresent(reconnectionConfiguration::setBackoffFactor);
        reconnectionConfig.getResetTimeout().ifPresent(reconnectionConfiguration::setResetTimeout);
        reconnectionConfig.getConnectionTimeout().ifPresent(reconnectionConfiguration::setConnectionTimeout);
        reconnectionConfig.getJitter().ifPresent(reconnectionConfiguration::setJitter);
    }

    @NonNull
    public final Promise<ChatSessionConfig, ConfigNotAvailableException, Void> loadConfigAsync() {
        // Caches the loaded config in memory and passes it on unchanged. A failure skips the
        // caching and reaches the caller as ConfigNotAvailableException.
        return preferencesStorage.loadConfigAsync().filterDone(
            (Done.Filter.Immediately<ChatSessionConfig, ChatSessionConfig>) config -> {
                memoryStorage.saveConfig(config);
                return config;
            });
    }

    /**
     * Returns a copy the caller may change. A memory hit is already a clone, and on a miss the
     * cache stores its own clone before the tweaks below run, so tweaks never reach the cache.
     */
    public ChatSessionConfig getConfig() {
        Optional<ChatSessionConfig> configOptional = memoryStorage.getConfig();
        ChatSessionConfig config;
        if (configOptional.isPresent()) {
            config = configOptional.get();
        } else {
            config = preferencesStorage.loadConfig();
            memoryStorage.saveConfig(config);
        }
        // Tweaks can only switch features on, and a false or missing tweak keeps the loaded value.
        // With CHAT_RESEND_TIMEOUT true, the resend timeout becomes 5 whatever was stored.
        tweakRepository.getBoolean(TweakId.CHAT_RESEND_TIMEOUT).ifPresent(value -> {
            if (value) {
                config.setResendTimeout(5);
            }
        });
        tweakRepository.getBoolean(TweakId.CHAT_MESSAGE_DELETION_ENABLED).ifPresent(value -> {
            if (value) {
                config.setMessageDeletionAvailable(true);
            }
        });
        return config;
    }

    // Persists the timestamp even when no config is cached in memory.
    public Promise<Void, Void, Void> updateTimestampAsync(final long timestamp) {
        // The done branch starts the preference write but returns null rather than its promise.
        // The fail branch returns the preference promise, so when nothing is cached the result
        // settles with that write.
        return memoryStorage.updateTimestampAsync(timestamp).filterDone((Done.Filter.Immediately<Void, Void>) value -> {
            preferencesStorage.saveTimestampAsync(timestamp);
            return null;
            }).pipeFail((Fail.Pipe.Immediately<ConfigNotAvailableException, Void, Void, Void>) error ->
                preferencesStorage.saveTimestampAsync(timestamp));
    }

    /**
     * Memory is tried first and rejects when nothing is cached. The second step, loadConfigAsync,
     * reads preferences and refills the memory cache.
     */
    public Promise<ChatSessionConfig, ConfigNotAvailableException, Void> loadFirstAvailableConfig() {
        return deferredManager.sequentiallyRunUntilFirstDone(memoryStorage::loadConfigAsync, this::loadConfigAsync);
    }
}

/*
 * Caches at most one chat session config in memory and hands out copies. saveConfig stores a clone
 * and getConfig returns a clone, so callers can't change the cached object through what they hold.
 * The timestamp update is the one write that changes the cached object in place, and it fails when
 * nothing is cached. The async methods wrap the synchronous ones in a Deferred that is already
 * resolved or rejected when returned.
 */
package com.elrefen.messenger.chat.config.storage;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.chat.config.domain.ChatSessionConfig;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

import javax.inject.Inject;

public class InMemoryChatSessionConfigStorage {

    /**
     * Null means nothing is cached, and the synchronized methods all check for it.
     */
    public ChatSessionConfig config;

    public final DeferredFactory deferredFactory;

    @Inject
    public InMemoryChatSessionConfigStorage(DeferredFactory deferredFactory) {
        this.deferredFactory = deferredFactory;
    }

    public synchronized void saveConfig(ChatSessionConfig config) {
        this.config = config.clone();
    }

    public Promise<ChatSessionConfig, ConfigNotAvailableException, Void> loadConfigAsync() {
        Deferred<ChatSessionConfig, ConfigNotAvailableException, Void> deferred = deferredFactory.create();
        Optional<ChatSessionConfig> configOptional = getConfig();
        if (configOptional.isPresent()) {
            deferred.resolve(configOptional.get());
        } else {
            deferred.reject(new ConfigNotAvailableException());
        }
        return deferred;
    }

    public synchronized Optional<ChatSessionConfig> getConfig() {
        if (config != null) {
            final ChatSessionConfig configCopy = config.clone();
            return Optional.of(configCopy);
        }
        return Optional.empty();
    }

    public Promise<Void, ConfigNotAvailableException, Void> updateTimestampAsync(final long timestamp) {
        Deferred<Void, ConfigNotAvailableException, Void> deferred = deferredFactory.create();
        if (updateTimestamp(timestamp)) {
            deferred.resolve(null);
        } else {
            deferred.reject(new ConfigNotAvailableException());
        }
        return deferred;
    }

    /**
     * Returns false instead of creating a config when the cache is empty, and updateTimestampAsync
     * turns that into a rejection.
     */
    public synchronized boolean updateTimestamp(long timestamp) {
        boolean updated = false;
        if (config != null) {
            config.setSessionLastGroupsFetched(timestamp);
            updated = true;
        }
        return updated;
    }

    public synchronized void clear() {
        this.config = null;
    }
}

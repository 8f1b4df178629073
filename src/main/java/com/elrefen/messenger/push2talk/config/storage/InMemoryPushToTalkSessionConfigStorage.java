/*
 * Synchronized in-memory slot for one PushToTalkSessionConfig, which may be empty. setConfig
 * stores a clone and getConfig hands out a clone, so neither the caller's object nor a returned
 * one can alter the held copy.
 */
package com.elrefen.messenger.push2talk.config.storage;

import com.annimon.stream.Optional;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.push2talk.config.domain.PushToTalkSessionConfig;

import javax.inject.Inject;

public class InMemoryPushToTalkSessionConfigStorage {
    public PushToTalkSessionConfig config;

    @Inject
    public InMemoryPushToTalkSessionConfigStorage(DeferredFactory deferredFactory) {
    }

    public synchronized void setConfig(final PushToTalkSessionConfig config) {
        this.config = config.clone();
    }

    public synchronized Optional<PushToTalkSessionConfig> getConfig() {
        if (config != null) {
            return Optional.of(this.config.clone());
        }
        // Empty both before any setConfig and after clearConfig.
        return Optional.empty();
    }

    public synchronized void clearConfig() {
        config = null;
    }

}

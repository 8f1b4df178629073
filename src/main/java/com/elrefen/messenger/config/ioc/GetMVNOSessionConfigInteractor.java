/*
 * Serves MVNOSessionConfig to callers of the GetMVNOSessionConfig use case. Both accessors
 * delegate straight to the injected repository, and the class keeps no state beyond that one final
 * reference.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.domain.MVNOSessionConfig;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.messenger.config.repository.MVNOSessionConfigRepository;
import com.elrefen.messenger.config.usecase.GetMVNOSessionConfig;

import javax.inject.Inject;

public class GetMVNOSessionConfigInteractor implements GetMVNOSessionConfig {

    public final MVNOSessionConfigRepository repository;

    @Inject
    public GetMVNOSessionConfigInteractor(MVNOSessionConfigRepository repository) {
        this.repository = repository;
    }

    /**
     * This is the synchronous accessor: it takes no promise and triggers no load of its own.
     */
    @Override
    public MVNOSessionConfig getSessionConfig() {
        return repository.getConfig();
    }

    /**
     * The promise comes unchanged from the repository, so a ConfigNotAvailableException rejection
     * reaches the caller as is.
     */
    @Override
    public Promise<MVNOSessionConfig, ConfigNotAvailableException, Void> execute() {
        return repository.loadConfig();
    }
}

/*
 * Exposes SystemStatsSessionConfig through the GetSystemStatsSessionConfig use case by forwarding
 * to the injected repository. Unlike the other session config interactors, it offers only a
 * synchronous getter.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.config.domain.SystemStatsSessionConfig;
import com.elrefen.messenger.config.repository.SystemStatsSessionConfigRepository;
import com.elrefen.messenger.config.usecase.GetSystemStatsSessionConfig;

import javax.inject.Inject;

public class GetSystemStatsSessionConfigInteractor implements GetSystemStatsSessionConfig {

    public final SystemStatsSessionConfigRepository repository;

    @Inject
    public GetSystemStatsSessionConfigInteractor(SystemStatsSessionConfigRepository repository) {
        this.repository = repository;
    }

    /**
     * There is no asynchronous load path here, so callers get the repository's value directly.
     */
    @Override
    public SystemStatsSessionConfig getSessionConfig() {
        return repository.getConfig();
    }
}

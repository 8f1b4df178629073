/*
 * Serves PhotosSessionConfig through the GetPhotosSessionConfig use case. A direct getter and a
 * promise-returning execute both forward to the injected repository, so this class only routes
 * calls.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.domain.PhotosSessionConfig;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.messenger.config.repository.PhotosSessionConfigRepository;
import com.elrefen.messenger.config.usecase.GetPhotosSessionConfig;

import javax.inject.Inject;

public class GetPhotosSessionConfigInteractor implements GetPhotosSessionConfig {

    public final PhotosSessionConfigRepository repository;

    @Inject
    public GetPhotosSessionConfigInteractor(PhotosSessionConfigRepository repository) {
        this.repository = repository;
    }

    /**
     * This is the synchronous path: the repository value comes back with no load started here.
     */
    @Override
    public PhotosSessionConfig getSessionConfig() {
        return repository.getConfig();
    }

    /**
     * Any ConfigNotAvailableException arrives through the repository's promise, which is passed on
     * unchanged.
     */
    @Override
    public Promise<PhotosSessionConfig, ConfigNotAvailableException, Void> execute() {
        return repository.loadConfig();
    }
}

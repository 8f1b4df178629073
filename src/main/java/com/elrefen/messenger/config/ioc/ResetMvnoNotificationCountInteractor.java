/*
 * Clears MVNO session config state through the injected repository. It offers a deprecated
 * synchronous reset and an asynchronous execute that returns the repository's promise.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.repository.MVNOSessionConfigRepository;
import com.elrefen.messenger.config.usecase.ResetMvnoNotificationCount;

import javax.inject.Inject;

public class ResetMvnoNotificationCountInteractor implements ResetMvnoNotificationCount {

    public MVNOSessionConfigRepository repository;

    @Inject
    public ResetMvnoNotificationCountInteractor(MVNOSessionConfigRepository repository) {
        this.repository = repository;
    }

    /**
     * Deprecated synchronous path that calls repository.clear; execute is the asynchronous
     * counterpart, through clearAsync.
     */
    @Override
    @Deprecated
    public void reset() {
        repository.clear();
    }

    /**
     * All three promise type parameters are Void, so callers learn only that the clear completed
     * or failed, and receive no value.
     */
    @Override
    public Promise<Void, Void, Void> execute() {
        return repository.clearAsync();
    }
}

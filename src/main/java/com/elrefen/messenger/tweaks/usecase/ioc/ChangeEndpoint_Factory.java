/*
 * Dagger factory that builds a new ChangeEndpoint on each get() call from four providers: a
 * deferred factory, the session, utils and the endpoint configuration repository.
 */
package com.elrefen.messenger.tweaks.usecase.ioc;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.config.domain.EndpointConfigRepository;
import com.elrefen.messenger.login.model.Session;
import com.elrefen.messenger.util.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeEndpoint_Factory implements Factory<ChangeEndpoint> {
    public final Provider<DeferredFactory> deferredFactoryProvider;
    public final Provider<EndpointConfigRepository> endpointConfigRepositoryProvider;
    public final Provider<Session> sessionProvider;
    public final Provider<Utils> utilsProvider;

    /**
     * The constructor stores the providers without calling them, in the same order get() later
     * passes their values on; that order differs from the field declaration order.
     */
    public ChangeEndpoint_Factory(Provider<DeferredFactory> deferredFactoryProvider, Provider<Session> sessionProvider, Provider<Utils> utilsProvider, Provider<EndpointConfigRepository> endpointConfigRepositoryProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.sessionProvider = sessionProvider;
        this.utilsProvider = utilsProvider;
        this.endpointConfigRepositoryProvider = endpointConfigRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public ChangeEndpoint get() {
        // Each provider is queried again for every call, so the session passed in is whatever the
        // session provider yields at that moment.
        return new ChangeEndpoint(this.deferredFactoryProvider.get(), this.sessionProvider.get(), this.utilsProvider.get(), this.endpointConfigRepositoryProvider.get());
    }
}

/*
 * Dagger factory for MarkInitialPermissionsAsRequestedInteractor that resolves an Executor, a
 * DeferredFactory and an InitialPermissionsManager on each get(). PermissionsModule's generated
 * binding factory receives this interactor through a Provider and returns it as
 * MarkInitialPermissionsAsRequested, which is how it reaches InitialPermissionsHandler.
 */
package com.elrefen.messenger.permissions.ioc;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.interactor.Executor;
import com.elrefen.messenger.permissions.InitialPermissionsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkInitialPermissionsAsRequestedInteractor_Factory implements Factory<MarkInitialPermissionsAsRequestedInteractor> {
    public final Provider<Executor> executorProvider;
    public final Provider<DeferredFactory> deferredFactoryProvider;
    public final Provider<InitialPermissionsManager> initialPermissionsManagerProvider;

    public MarkInitialPermissionsAsRequestedInteractor_Factory(Provider<Executor> executorProvider, Provider<DeferredFactory> deferredFactoryProvider, Provider<InitialPermissionsManager> initialPermissionsManagerProvider) {
        this.executorProvider = executorProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.initialPermissionsManagerProvider = initialPermissionsManagerProvider;
    }

    @Override
    public MarkInitialPermissionsAsRequestedInteractor get() {
        // Each call builds a new interactor, with the arguments in the constructor's order.
        return new MarkInitialPermissionsAsRequestedInteractor(this.executorProvider.get(), this.deferredFactoryProvider.get(), this.initialPermissionsManagerProvider.get());
    }
}

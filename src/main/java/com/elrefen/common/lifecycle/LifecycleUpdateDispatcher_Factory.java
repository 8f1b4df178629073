/*
 * Dagger factory that builds a new LifecycleUpdateDispatcher on each get(). It takes the
 * DeferredFactory from the injected provider at that moment rather than at construction.
 */
package com.elrefen.common.lifecycle;

import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifecycleUpdateDispatcher_Factory implements Factory<LifecycleUpdateDispatcher> {
    public final Provider<DeferredFactory> deferredFactoryProvider;

    public LifecycleUpdateDispatcher_Factory(Provider<DeferredFactory> deferredFactoryProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    @Override public LifecycleUpdateDispatcher get() {
        return new LifecycleUpdateDispatcher(deferredFactoryProvider.get());
    }
}

/*
 * Dagger factory that creates a ChangeEnvironmentInteractor on each get() call, passing in a
 * deferred factory, the tweak repository, a ChangeEndpoint use case and a ResetTweaks use case
 * taken from their providers.
 */
package com.elrefen.messenger.tweaks.usecase.ioc;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.storage.tweaks.domain.TweakRepository;
import com.elrefen.storage.tweaks.usecase.ResetTweaks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeEnvironmentInteractor_Factory implements Factory<ChangeEnvironmentInteractor> {
    public final Provider<ChangeEndpoint> changeEndpointProvider;
    public final Provider<DeferredFactory> deferredFactoryProvider;
    public final Provider<ResetTweaks> resetTweaksProvider;
    public final Provider<TweakRepository> tweakRepositoryProvider;

    /**
     * The providers are only stored here; none is called until get(), so dependencies are resolved
     * lazily, once for each interactor built.
     */
    public ChangeEnvironmentInteractor_Factory(Provider<DeferredFactory> deferredFactoryProvider, Provider<TweakRepository> tweakRepositoryProvider, Provider<ChangeEndpoint> changeEndpointProvider, Provider<ResetTweaks> resetTweaksProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.tweakRepositoryProvider = tweakRepositoryProvider;
        this.changeEndpointProvider = changeEndpointProvider;
        this.resetTweaksProvider = resetTweaksProvider;
    }

    @Override // javax.inject.Provider
    public ChangeEnvironmentInteractor get() {
        // Arguments follow the constructor parameter order (deferred factory, repository, endpoint
        // change, reset) rather than the order of the field declarations.
        return new ChangeEnvironmentInteractor(this.deferredFactoryProvider.get(), this.tweakRepositoryProvider.get(), this.changeEndpointProvider.get(), this.resetTweaksProvider.get());
    }
}

/*
 * Dagger factory for the MarkInitialPermissionsAsRequested binding. It resolves the interactor
 * from its provider, passes it through PermissionsModule.provideMarkInitialPermissionsAsRequested
 * and returns the result.
 */
package com.elrefen.messenger.permissions.ioc;

import com.elrefen.messenger.permissions.interactor.MarkInitialPermissionsAsRequested;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionsModule_ProvideMarkInitialPermissionsAsRequestedFactory implements Factory<MarkInitialPermissionsAsRequested> {
    public final PermissionsModule module;
    public final Provider<MarkInitialPermissionsAsRequestedInteractor> interactorProvider;

    public PermissionsModule_ProvideMarkInitialPermissionsAsRequestedFactory(PermissionsModule permissionsModule, Provider<MarkInitialPermissionsAsRequestedInteractor> interactorProvider) {
        this.module = permissionsModule;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public MarkInitialPermissionsAsRequested get() {
        MarkInitialPermissionsAsRequested provideMarkInitialPermissionsAsRequested = this.module.provideMarkInitialPermissionsAsRequested(this.interactorProvider.get());
        // A @Provides method without @Nullable may not yield null; if it does, this fails at once
        // with the given message instead of failing later in a consumer.
        Preconditions.checkNotNull(provideMarkInitialPermissionsAsRequested, "Cannot return null from a non-@Nullable @Provides method");
        return provideMarkInitialPermissionsAsRequested;
    }
}

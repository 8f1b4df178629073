/*
 * Builds a DisableCurrentAccount through the module: get() pulls an interactor from the provider
 * and passes it with the module to the static provideDisableCurrentAccount, which delegates to the
 * module and checks the result.
 */
package com.elrefen.messenger.multiaccount.ioc;

import com.elrefen.messenger.multiaccount.usecase.DisableCurrentAccount;
import com.elrefen.messenger.multiaccount.usecase.ioc.DisableCurrentAccountInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiAccountModule_ProvideDisableCurrentAccountFactory implements Factory<DisableCurrentAccount> {
    public final MultiAccountModule module;
    public final Provider<DisableCurrentAccountInteractor> disableCurrentAccountInteractorProvider;

    public MultiAccountModule_ProvideDisableCurrentAccountFactory(MultiAccountModule module, Provider<DisableCurrentAccountInteractor> disableCurrentAccountInteractorProvider) {
        this.module = module;
        this.disableCurrentAccountInteractorProvider = disableCurrentAccountInteractorProvider;
    }

    /**
     * Usable without a factory instance; Preconditions.checkNotNull throws a NullPointerException
     * carrying the message if the module returns null, so callers never receive null.
     */
    public static DisableCurrentAccount provideDisableCurrentAccount(MultiAccountModule instance, DisableCurrentAccountInteractor disableCurrentAccountInteractor) {
        return Preconditions.checkNotNull(
                instance.provideDisableCurrentAccount(disableCurrentAccountInteractor),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DisableCurrentAccount get() {
        // The provider is queried on every call, so the factory itself caches nothing.
        return provideDisableCurrentAccount(this.module, this.disableCurrentAccountInteractorProvider.get());
    }
}

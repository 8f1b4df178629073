/*
 * Produces a GetPreviouslyLoggedAccountId from the module: get() fetches an interactor from the
 * stored provider on every call and passes it, together with the module given to the constructor,
 * to the static helper, which calls the module's provide method and guards against a null return.
 */
package com.elrefen.messenger.multiaccount.ioc;

import com.elrefen.messenger.multiaccount.usecase.GetPreviouslyLoggedAccountId;
import com.elrefen.messenger.multiaccount.usecase.ioc.GetPreviouslyLoggedAccountIdInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiAccountModule_ProvideGetPreviouslyLoggedAccountIdFactory implements Factory<GetPreviouslyLoggedAccountId> {
    public final MultiAccountModule module;
    public final Provider<GetPreviouslyLoggedAccountIdInteractor> getPreviouslyLoggedAccountIdInteractorProvider;

    public MultiAccountModule_ProvideGetPreviouslyLoggedAccountIdFactory(MultiAccountModule module, Provider<GetPreviouslyLoggedAccountIdInteractor> getPreviouslyLoggedAccountIdInteractorProvider) {
        this.module = module;
        this.getPreviouslyLoggedAccountIdInteractorProvider = getPreviouslyLoggedAccountIdInteractorProvider;
    }

    /**
     * Static so the same module call and null check can run without a factory; a null from the
     * module ends in a NullPointerException with the message shown.
     */
    public static GetPreviouslyLoggedAccountId provideGetPreviouslyLoggedAccountId(MultiAccountModule module, GetPreviouslyLoggedAccountIdInteractor interactor) {
        return Preconditions.checkNotNull(module.provideGetPreviouslyLoggedAccountId(interactor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GetPreviouslyLoggedAccountId get() {
        return provideGetPreviouslyLoggedAccountId(this.module, this.getPreviouslyLoggedAccountIdInteractorProvider.get());
    }
}

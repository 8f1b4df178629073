/*
 * Provides a GetUserAccounts by handing the interactor from the stored provider, plus the stored
 * module, to the static provideGetUserAccounts, which asks the module to build the value.
 */
package com.elrefen.messenger.multiaccount.ioc;

import com.elrefen.messenger.multiaccount.usecase.GetUserAccounts;
import com.elrefen.messenger.multiaccount.usecase.ioc.GetUserAccountsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiAccountModule_ProvideGetUserAccountsFactory implements Factory<GetUserAccounts> {
    /**
     * Set once in the constructor and shared by every get() call.
     */
    public final MultiAccountModule module;
    public final Provider<GetUserAccountsInteractor> getUserAccountsInteractorProvider;

    public MultiAccountModule_ProvideGetUserAccountsFactory(MultiAccountModule module, Provider<GetUserAccountsInteractor> getUserAccountsInteractorProvider) {
        this.module = module;
        this.getUserAccountsInteractorProvider = getUserAccountsInteractorProvider;
    }

    /**
     * payLoad is the GetUserAccountsInteractor passed straight to the module; a null result
     * triggers a NullPointerException from checkNotNull rather than being returned.
     */
    public static GetUserAccounts provideGetUserAccounts(MultiAccountModule module, GetUserAccountsInteractor payLoad) {
        return Preconditions.checkNotNull(
                module.provideGetUserAccounts(payLoad),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GetUserAccounts get() {
        return provideGetUserAccounts(this.module, this.getUserAccountsInteractorProvider.get());
    }
}

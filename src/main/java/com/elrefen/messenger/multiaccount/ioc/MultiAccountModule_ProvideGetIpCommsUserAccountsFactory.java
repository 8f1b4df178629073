/*
 * Supplies a GetIpCommsUserAccounts: the constructor stores the module and an interactor provider,
 * and get() joins them by fetching the interactor and routing it through the static
 * provideGetIpCommsUserAccounts, which calls the module's matching method.
 */
package com.elrefen.messenger.multiaccount.ioc;

import com.elrefen.messenger.multiaccount.usecase.GetIpCommsUserAccounts;
import com.elrefen.messenger.multiaccount.usecase.ioc.GetIpCommsUserAccountsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiAccountModule_ProvideGetIpCommsUserAccountsFactory implements Factory<GetIpCommsUserAccounts> {
    public final MultiAccountModule module;
    public final Provider<GetIpCommsUserAccountsInteractor> getIpCommsUserAccountsInteractorProvider;

    /**
     * Both arguments are stored as given, with no null check here; a null shows up only when get()
     * runs.
     */
    public MultiAccountModule_ProvideGetIpCommsUserAccountsFactory(MultiAccountModule module, Provider<GetIpCommsUserAccountsInteractor> getIpCommsUserAccountsInteractorProvider) {
        this.module = module;
        this.getIpCommsUserAccountsInteractorProvider = getIpCommsUserAccountsInteractorProvider;
    }

    /**
     * Delegates to the module and fails with a NullPointerException holding the given message when
     * the module returns null instead of a value.
     */
    public static GetIpCommsUserAccounts provideGetIpCommsUserAccounts(MultiAccountModule instance, GetIpCommsUserAccountsInteractor getIpCommsUserAccountsInteractor) {
        return Preconditions.checkNotNull(
                instance.provideGetIpCommsUserAccounts(getIpCommsUserAccountsInteractor),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GetIpCommsUserAccounts get() {
        return provideGetIpCommsUserAccounts(this.module, this.getIpCommsUserAccountsInteractorProvider.get());
    }
}

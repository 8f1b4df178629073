/*
 * Provides a RemoveAccount: the constructor stores the module and interactor provider, and get()
 * fetches the interactor and hands both to the static provideRemoveAccount, which delegates to the
 * module's provideRemoveAccount and checks the result.
 */
package com.elrefen.messenger.multiaccount.ioc;

import com.elrefen.messenger.multiaccount.usecase.RemoveAccount;
import com.elrefen.messenger.multiaccount.usecase.ioc.RemoveAccountInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiAccountModule_ProvideRemoveAccountFactory implements Factory<RemoveAccount> {
    public final MultiAccountModule module;
    public final Provider<RemoveAccountInteractor> removeAccountInteractorProvider;

    public MultiAccountModule_ProvideRemoveAccountFactory(
            MultiAccountModule module, Provider<RemoveAccountInteractor> removeAccountInteractorProvider) {
        this.module = module;
        this.removeAccountInteractorProvider = removeAccountInteractorProvider;
    }

    public static RemoveAccount provideRemoveAccount(
            MultiAccountModule instance, RemoveAccountInteractor removeAccountInteractor) {
        // Preconditions.checkNotNull returns the module's value unchanged, or throws a
        // NullPointerException with this message when that value is null.
        return Preconditions.checkNotNull(
                instance.provideRemoveAccount(removeAccountInteractor),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RemoveAccount get() {
        // The provider is asked on every call.
        return provideRemoveAccount(this.module, this.removeAccountInteractorProvider.get());
    }
}

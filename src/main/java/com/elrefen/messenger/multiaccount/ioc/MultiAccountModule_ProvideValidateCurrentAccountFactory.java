/*
 * Supplies a HasLoggedAccountWithInvalidCredentials: get() takes the interactor from the provider
 * and passes it with the module to the static helper, which obtains the value from the module's
 * provideValidateCurrentAccount method.
 */
package com.elrefen.messenger.multiaccount.ioc;

import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccountWithInvalidCredentials;
import com.elrefen.messenger.multiaccount.usecase.ioc.HasLoggedAccountWithInvalidCredentialsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiAccountModule_ProvideValidateCurrentAccountFactory implements Factory<HasLoggedAccountWithInvalidCredentials> {
    /**
     * Public, non-final and set from outside; both fields must hold values before get() runs,
     * since it dereferences each.
     */
    public MultiAccountModule module;
    public Provider<HasLoggedAccountWithInvalidCredentialsInteractor> hasLoggedAccountWithInvalidCredentialsInteractorProvider;

    public static HasLoggedAccountWithInvalidCredentials provideHasLoggedAccountWithInvalidCredentials(
            MultiAccountModule module,
            HasLoggedAccountWithInvalidCredentialsInteractor hasLoggedAccountWithInvalidCredentialsInteractor) {
        // The module's result passes through checkNotNull, which throws a NullPointerException
        // with the message when it is null and otherwise returns it as is.
        return Preconditions.checkNotNull(
                module.provideValidateCurrentAccount(hasLoggedAccountWithInvalidCredentialsInteractor),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HasLoggedAccountWithInvalidCredentials get() {
        return provideHasLoggedAccountWithInvalidCredentials(
                this.module, this.hasLoggedAccountWithInvalidCredentialsInteractorProvider.get());
    }
}

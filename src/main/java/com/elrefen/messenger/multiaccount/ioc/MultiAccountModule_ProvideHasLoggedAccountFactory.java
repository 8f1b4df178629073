/*
 * Supplies HasLoggedAccount: get() takes a HasLoggedAccountInteractor from the provider and passes
 * it with the module to the static helper, which builds the value via the module's
 * provideHasLoggedAccount and refuses null.
 */
package com.elrefen.messenger.multiaccount.ioc;

import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;
import com.elrefen.messenger.multiaccount.usecase.ioc.HasLoggedAccountInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiAccountModule_ProvideHasLoggedAccountFactory implements Factory<HasLoggedAccount> {
    public final MultiAccountModule module;
    public final Provider<HasLoggedAccountInteractor> hasLoggedAccountInteractorProvider;

    public MultiAccountModule_ProvideHasLoggedAccountFactory(MultiAccountModule module, Provider<HasLoggedAccountInteractor> hasLoggedAccountInteractorProvider) {
        this.module = module;
        this.hasLoggedAccountInteractorProvider = hasLoggedAccountInteractorProvider;
    }

    /**
     * The parameter getUserAccountInteractor holds a HasLoggedAccountInteractor; checkNotNull
     * throws a NullPointerException with the message if the module returns null.
     */
    public static HasLoggedAccount provideHasLoggedAccount(MultiAccountModule instance, HasLoggedAccountInteractor getUserAccountInteractor) {
        return Preconditions.checkNotNull(
                instance.provideHasLoggedAccount(getUserAccountInteractor),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HasLoggedAccount get() {
        // No result is cached; each call repeats the provider lookup and the module call.
        return provideHasLoggedAccount(this.module, this.hasLoggedAccountInteractorProvider.get());
    }
}

/*
 * Supplies an AutomaticallySwitchAccount built by the module from an interactor: get() takes the
 * interactor from its provider and hands it, with the module, to the static method, which calls
 * the module's provide method and rejects a null result.
 */
package com.elrefen.messenger.multiaccount.ioc;

import com.elrefen.messenger.multiaccount.usecase.AutomaticallySwitchAccount;
import com.elrefen.messenger.multiaccount.usecase.ioc.AutomaticallySwitchAccountInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiAccountModule_ProvideAutomaticallySwitchAccountFactory implements Factory<AutomaticallySwitchAccount> {
    /**
     * Public, non-final fields assigned from outside; get() dereferences both, so each must hold a
     * value before get() runs.
     */
    public MultiAccountModule module;
    public Provider<AutomaticallySwitchAccountInteractor> automaticallySwitchAccountInteractorProvider;

    public static AutomaticallySwitchAccount provideAutomaticallySwitchAccount(
            MultiAccountModule module,
            AutomaticallySwitchAccountInteractor automaticallySwitchAccountInteractor) {
        return Preconditions.checkNotNull(
                module.provideAutomaticallySwitchAccount(automaticallySwitchAccountInteractor),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AutomaticallySwitchAccount get() {
        return provideAutomaticallySwitchAccount(
                this.module, this.automaticallySwitchAccountInteractorProvider.get());
    }
}

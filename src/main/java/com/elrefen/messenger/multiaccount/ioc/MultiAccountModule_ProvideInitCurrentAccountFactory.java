/*
 * Builds an InitCurrentAccount: the constructor keeps the module and an interactor provider, and
 * each get() pulls an interactor and routes it through the static provideInitCurrentAccount, which
 * lets the module build the value and rejects null.
 */
package com.elrefen.messenger.multiaccount.ioc;

import com.elrefen.messenger.multiaccount.usecase.InitCurrentAccount;
import com.elrefen.messenger.multiaccount.usecase.ioc.InitCurrentAccountInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiAccountModule_ProvideInitCurrentAccountFactory implements Factory<InitCurrentAccount> {
    public final MultiAccountModule module;
    public final Provider<InitCurrentAccountInteractor> initCurrentAccountInteractorProvider;

    public MultiAccountModule_ProvideInitCurrentAccountFactory(MultiAccountModule module, Provider<InitCurrentAccountInteractor> initCurrentAccountInteractorProvider) {
        this.module = module;
        this.initCurrentAccountInteractorProvider = initCurrentAccountInteractorProvider;
    }

    /**
     * Works with any module instance and interactor, not just the stored ones; a null return from
     * the module becomes a NullPointerException carrying the message.
     */
    public static InitCurrentAccount provideInitCurrentAccount(MultiAccountModule instance, InitCurrentAccountInteractor initCurrentAccountInteractor) {
        return Preconditions.checkNotNull(
                instance.provideInitCurrentAccount(initCurrentAccountInteractor),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InitCurrentAccount get() {
        return provideInitCurrentAccount(this.module, this.initCurrentAccountInteractorProvider.get());
    }
}

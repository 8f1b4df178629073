/*
 * Supplies IsMultiAccountEnabled by passing the module and an interactor from the provider to the
 * static helper, which calls the module's provide method and rejects a null result.
 */
package com.elrefen.messenger.multiaccount.ioc;

import com.elrefen.messenger.multiaccount.usecase.IsMultiAccountEnabled;
import com.elrefen.messenger.multiaccount.usecase.ioc.IsMultiAccountEnabledInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiAccountModule_ProvideIsMultiAccountEnabledFactory implements Factory<IsMultiAccountEnabled> {
    /**
     * Public, non-final fields assigned from outside; get() dereferences both, so each must be set
     * before it runs.
     */
    public MultiAccountModule module;
    public Provider<IsMultiAccountEnabledInteractor> isMultiAccountEnabledInteractorProvider;

    public static IsMultiAccountEnabled provideIsMultiAccountEnabled(
            MultiAccountModule module,
            IsMultiAccountEnabledInteractor isMultiAccountEnabledInteractor) {
        return Preconditions.checkNotNull(
                module.provideIsMultiAccountEnabled(isMultiAccountEnabledInteractor),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IsMultiAccountEnabled get() {
        return provideIsMultiAccountEnabled(this.module, this.isMultiAccountEnabledInteractorProvider.get());
    }
}

/*
 * Supplies the SwrveWrapper binding by handing a DisabledSwrveWrapper to the module's provide
 * method and rejecting a null result.
 */
package com.elrefen.messenger.swrve.ioc;

import com.elrefen.messenger.swrve.DisabledSwrveWrapper;
import com.elrefen.messenger.swrve.SwrveWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwrveModule_ProvideSwrveWrapperFactory implements Factory<SwrveWrapper> {
    public final SwrveModule module;
    public final Provider<DisabledSwrveWrapper> disabledWrapperProvider;

    public SwrveModule_ProvideSwrveWrapperFactory(SwrveModule module, Provider<DisabledSwrveWrapper> disabledWrapperProvider) {
        this.module = module;
        this.disabledWrapperProvider = disabledWrapperProvider;
    }

    @Override
    public SwrveWrapper get() {
        // The disabled wrapper is fetched from its provider on every call, so each get() may pass
        // a new instance; a null from the module makes checkNotNull throw NullPointerException
        // with this message.
        return Preconditions.checkNotNull(this.module.provideSwrveWrapper(this.disabledWrapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}

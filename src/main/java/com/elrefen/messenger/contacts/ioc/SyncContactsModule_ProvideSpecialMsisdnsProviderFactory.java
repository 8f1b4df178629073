/*
 * Dagger factory that supplies a SpecialMsisdnsProvider. get fetches a SpecialMsisdnsProviderImpl
 * from implProvider and passes it, with the stored module, to the static
 * provideSpecialMsisdnsProvider, which callers can also use directly with their own module and
 * implementation.
 */
package com.elrefen.messenger.contacts.ioc;

import com.elrefen.contacts.util.SpecialMsisdnsProvider;
import com.elrefen.messenger.voip.domain.SpecialMsisdnsProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncContactsModule_ProvideSpecialMsisdnsProviderFactory
        implements Factory<SpecialMsisdnsProvider> {
    public final SyncContactsModule module;
    public final Provider<SpecialMsisdnsProviderImpl> implProvider;

    public SyncContactsModule_ProvideSpecialMsisdnsProviderFactory(
            SyncContactsModule module,
            Provider<SpecialMsisdnsProviderImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public SpecialMsisdnsProvider get() {
        return provideSpecialMsisdnsProvider(module, implProvider.get());
    }

    /**
     * Delegates to the given module instance and rejects a null result with a NullPointerException
     * carrying the message below, so neither this method nor get returns null.
     */
    public static SpecialMsisdnsProvider provideSpecialMsisdnsProvider(SyncContactsModule instance,
            SpecialMsisdnsProviderImpl impl) {
        return Preconditions
                .checkNotNull(instance.provideSpecialMsisdnsProvider(impl),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}

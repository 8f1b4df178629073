/*
 * Dagger factory that supplies a SearchMsisdnsProvider by passing the instance from implProvider
 * to the module's provideSearchMsisdnsProvider method. Both fields are fixed by the constructor.
 */
package com.elrefen.messenger.contacts.ioc;

import com.elrefen.contacts.util.SearchMsisdnsProvider;
import com.elrefen.contacts.util.SearchMsisdnsProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncContactsModule_ProvideSearchMsisdnsProviderFactory
        implements Factory<SearchMsisdnsProvider> {
    public final SyncContactsModule module;
    public final Provider<SearchMsisdnsProviderImpl> implProvider;

    public SyncContactsModule_ProvideSearchMsisdnsProviderFactory(
            SyncContactsModule module,
            Provider<SearchMsisdnsProviderImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public SearchMsisdnsProvider get() {
        // Each call asks implProvider for an instance. If the module method returns null,
        // checkNotNull throws a NullPointerException with this message instead of handing null on.
        return Preconditions.checkNotNull(
                module.provideSearchMsisdnsProvider(implProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

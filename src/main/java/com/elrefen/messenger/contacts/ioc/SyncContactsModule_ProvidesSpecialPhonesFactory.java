/*
 * Dagger factory that supplies SpecialPhones by passing a SpecialPhonesImpl from implProvider to
 * the module's provideSpecialPhones method.
 */
package com.elrefen.messenger.contacts.ioc;

import com.elrefen.messenger.phoneinfo.domain.SpecialPhonesImpl;
import com.elrefen.phone.domain.SpecialPhones;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncContactsModule_ProvidesSpecialPhonesFactory
        implements Factory<SpecialPhones> {
    public final SyncContactsModule module;
    public final Provider<SpecialPhonesImpl> implProvider;

    public SyncContactsModule_ProvidesSpecialPhonesFactory(
            SyncContactsModule module,
            Provider<SpecialPhonesImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public SpecialPhones get() {
        // If the module method returns null, checkNotNull throws a NullPointerException with this
        // message, so callers of get never receive null.
        return Preconditions.checkNotNull(module.provideSpecialPhones(implProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies IsContactsFeatureEnabled by handing the IsContactsFeatureEnabledAdapter from its
 * provider to ContactsModule.provideIsContactsFeatureEnabled. get() first performs the provider
 * lookup and then delegates to the static proxy. The proxy makes the module call and the null
 * check, so it also serves callers that already hold a module and an adapter. The module must
 * never return null for this binding.
 */
package com.elrefen.core.adapter.contacts;

import com.elrefen.contacts.adapter.IsContactsFeatureEnabled;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsModule_ProvideIsContactsFeatureEnabledFactory implements Factory<IsContactsFeatureEnabled> {
    public final ContactsModule contactsModule;

    public final Provider<IsContactsFeatureEnabledAdapter> isContactsFeatureEnabledAdapterProvider;

    public ContactsModule_ProvideIsContactsFeatureEnabledFactory(
            ContactsModule contactsModule,
            Provider<IsContactsFeatureEnabledAdapter> isContactsFeatureEnabledAdapterProvider) {
        this.contactsModule = contactsModule;
        this.isContactsFeatureEnabledAdapterProvider = isContactsFeatureEnabledAdapterProvider;
    }

    @Override
    public IsContactsFeatureEnabled get() {
        // The adapter is fetched from the provider before the module is called, so the provider
        // runs once per get().
        return proxyProvideIsContactsFeatureEnabled(contactsModule, isContactsFeatureEnabledAdapterProvider.get());
    }

    public static IsContactsFeatureEnabled proxyProvideIsContactsFeatureEnabled(
            ContactsModule instance, IsContactsFeatureEnabledAdapter isContactsFeatureEnabledAdapter) {
        IsContactsFeatureEnabled enabled = instance.provideIsContactsFeatureEnabled(isContactsFeatureEnabledAdapter);
        // If the module returns null, this throws NullPointerException with the given message, so
        // consumers never receive a null IsContactsFeatureEnabled.
        Preconditions.checkNotNull(enabled, "Cannot return null from a non-@Nullable @Provides method");
        return enabled;
    }
}

/*
 * Supplies ContactsDataSource by passing the ContactsDataSourceAdapter from its provider to
 * ContactsModule.provideContactsDataSource, and rejects a null result. Unlike the other module
 * factories here, the module call is made inline in get(), with no static proxy method.
 */
package com.elrefen.core.adapter.contacts;

import com.elrefen.chat.search.data.ContactsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsModule_ProvidesContactsDataSourceFactory implements Factory<ContactsDataSource> {
    public final ContactsModule contactsModule;

    public final Provider<ContactsDataSourceAdapter> contactsDataSourceAdapterProvider;

    public ContactsModule_ProvidesContactsDataSourceFactory(
            ContactsModule contactsModule,
            Provider<ContactsDataSourceAdapter> contactsDataSourceAdapterProvider) {
        this.contactsModule = contactsModule;
        this.contactsDataSourceAdapterProvider = contactsDataSourceAdapterProvider;
    }

    @Override
    public ContactsDataSource get() {
        ContactsDataSource source = contactsModule.provideContactsDataSource(contactsDataSourceAdapterProvider.get());
        // A null from the module ends here in a NullPointerException carrying this message, rather
        // than reaching the consumer.
        Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
        return source;
    }
}

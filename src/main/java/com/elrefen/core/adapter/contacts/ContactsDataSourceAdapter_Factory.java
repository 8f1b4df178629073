/*
 * Creates a ContactsDataSourceAdapter from two providers fixed at construction: one supplies the
 * ContactsRepository and the other supplies the mapper from contact search results to
 * participants. Both providers are queried again on every get() call, so each call yields a new
 * adapter built from whatever those providers return at that moment.
 */
package com.elrefen.core.adapter.contacts;

import com.elrefen.contacts.domain.ContactsRepository;
import com.elrefen.messenger.participants.mapper.ContactSearchResultToParticipantMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsDataSourceAdapter_Factory implements Factory<ContactsDataSourceAdapter> {
    public final Provider<ContactsRepository> contactsRepositoryProvider;

    public final Provider<ContactSearchResultToParticipantMapper> contactSearchResultToParticipantMapperProvider;

    public ContactsDataSourceAdapter_Factory(
            Provider<ContactsRepository> contactsRepositoryProvider,
            Provider<ContactSearchResultToParticipantMapper> contactSearchResultToParticipantMapperProvider) {
        this.contactsRepositoryProvider = contactsRepositoryProvider;
        this.contactSearchResultToParticipantMapperProvider = contactSearchResultToParticipantMapperProvider;
    }

    @Override
    public ContactsDataSourceAdapter get() {
        // Argument order follows the adapter's constructor: the repository first, then the mapper.
        return new ContactsDataSourceAdapter(contactsRepositoryProvider.get(), contactSearchResultToParticipantMapperProvider.get());
    }
}

/*
 * Builds MetadataSyncInteractor for dependency injection from four providers. Each get() call
 * resolves every provider and constructs a new interactor, caching nothing itself.
 */
package com.elrefen.contacts.usecase.ioc;

import com.elrefen.contacts.domain.ContactsRepository;
import com.elrefen.contacts.domain.SyncContactsMonitor;
import com.elrefen.contacts.metadata.domain.ContactMetadataRepository;
import com.elrefen.phonebooks.usecase.ResetClientPhoneBook;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MetadataSyncInteractor_Factory implements Factory<MetadataSyncInteractor> {
    public final Provider<ContactMetadataRepository> metadataRepositoryProvider;
    public final Provider<ContactsRepository> contactsRepositoryProvider;
    public final Provider<SyncContactsMonitor> syncMonitorProvider;
    public final Provider<ResetClientPhoneBook> resetPhoneBookProvider;

    /**
     * Providers are stored unresolved; nothing is fetched until get() runs.
     */
    public MetadataSyncInteractor_Factory(Provider<ContactMetadataRepository> metadataRepositoryProvider, Provider<ContactsRepository> contactsRepositoryProvider, Provider<SyncContactsMonitor> syncMonitorProvider, Provider<ResetClientPhoneBook> resetPhoneBookProvider) {
        this.metadataRepositoryProvider = metadataRepositoryProvider;
        this.contactsRepositoryProvider = contactsRepositoryProvider;
        this.syncMonitorProvider = syncMonitorProvider;
        this.resetPhoneBookProvider = resetPhoneBookProvider;
    }

    @Override
    public MetadataSyncInteractor get() {
        // Arguments follow the constructor's order, metadata repository first and contacts
        // repository second, which differs from the order of the provider fields above.
        return new MetadataSyncInteractor( this.metadataRepositoryProvider.get(), this.contactsRepositoryProvider.get(), this.syncMonitorProvider.get(), this.resetPhoneBookProvider.get());
    }
}

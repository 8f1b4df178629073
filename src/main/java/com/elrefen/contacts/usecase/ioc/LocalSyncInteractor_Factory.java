/*
 * Builds LocalSyncInteractor for dependency injection from seven providers, one per constructor
 * argument. Each get() call pulls a value from every provider and constructs a new interactor. The
 * factory holds no instance of its own, so any sharing has to come from whatever holds this
 * factory.
 */
package com.elrefen.contacts.usecase.ioc;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.contacts.domain.ContactsRepository;
import com.elrefen.contacts.domain.SyncContactsMonitor;
import com.elrefen.contacts.pim.mapper.PIMContactToContactMapper;
import com.elrefen.contacts.pim.storage.AndroidNativeContactsRepository;
import com.elrefen.contacts.pim.utils.HashCalculator;
import com.elrefen.contacts.storage.ContactFTSOrmLiteStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalSyncInteractor_Factory implements Factory<LocalSyncInteractor> {
    /**
     * Each provider is fixed at construction and read on every get().
     */
    public final Provider<ContactFTSOrmLiteStorage> ftsStorageProvider;
    public final Provider<AndroidNativeContactsRepository> nativeContactsRepositoryProvider;
    public final Provider<ContactsRepository> contactsRepositoryProvider;
    public final Provider<HashCalculator> hashCalculatorProvider;
    public final Provider<PIMContactToContactMapper> contactMapperProvider;
    public final Provider<SyncContactsMonitor> syncMonitorProvider;
    public final Provider<JobDispatcher> jobDispatcherProvider;

    /**
     * Takes providers rather than values, so nothing is resolved until get() runs.
     */
    public LocalSyncInteractor_Factory(Provider<ContactFTSOrmLiteStorage> ftsStorageProvider, Provider<AndroidNativeContactsRepository> nativeContactsRepositoryProvider, Provider<ContactsRepository> contactsRepositoryProvider, Provider<HashCalculator> hashCalculatorProvider, Provider<PIMContactToContactMapper> contactMapperProvider, Provider<SyncContactsMonitor> syncMonitorProvider, Provider<JobDispatcher> jobDispatcherProvider) {
        this.ftsStorageProvider = ftsStorageProvider;
        this.nativeContactsRepositoryProvider = nativeContactsRepositoryProvider;
        this.contactsRepositoryProvider = contactsRepositoryProvider;
        this.hashCalculatorProvider = hashCalculatorProvider;
        this.contactMapperProvider = contactMapperProvider;
        this.syncMonitorProvider = syncMonitorProvider;
        this.jobDispatcherProvider = jobDispatcherProvider;
    }

    @Override
    public LocalSyncInteractor get() {
        // Arguments follow the constructor's parameter order: FTS storage, native repository,
        // contacts repository, hash calculator, mapper, monitor, then job dispatcher.
        return new LocalSyncInteractor(this.ftsStorageProvider.get(), this.nativeContactsRepositoryProvider.get(), this.contactsRepositoryProvider.get(), this.hashCalculatorProvider.get(), this.contactMapperProvider.get(), this.syncMonitorProvider.get(), this.jobDispatcherProvider.get());
    }
}

/*
 * Builds PIMSyncInteractor for dependency injection from eight providers. Each get() call resolves
 * every provider and constructs a new interactor. Because PIMSyncInteractor keeps per-run sync
 * state in mutable fields, instances from separate get() calls do not share that state.
 */
package com.elrefen.contacts.usecase.ioc;

import com.elrefen.contacts.domain.ContactsRepository;
import com.elrefen.contacts.mapper.ContactToContactDTOMapper;
import com.elrefen.contacts.mapper.ContactToHashContactDTO;
import com.elrefen.contacts.network.ContactsApiClient;
import com.elrefen.contacts.usecase.GetDeviceInfo;
import com.elrefen.contacts.util.BatchesCalculator;
import com.elrefen.phonebooks.domain.PhoneBookRepository;
import com.elrefen.phonebooks.mapper.SyncCommitResponseToDomainMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PIMSyncInteractor_Factory implements Factory<PIMSyncInteractor> {
    /**
     * Field order here matches the constructor's parameter order, which differs from the order of
     * the interactor's own fields.
     */
    public final Provider<ContactsApiClient> apiClientProvider;
    public final Provider<ContactToHashContactDTO> hashContactMapperProvider;
    public final Provider<ContactToContactDTOMapper> contactDTOMapperProvider;
    public final Provider<ContactsRepository> contactsRepositoryProvider;
    public final Provider<GetDeviceInfo> deviceInfoProvider;
    public final Provider<BatchesCalculator> batchesCalculatorProvider;
    public final Provider<PhoneBookRepository> phoneBookRepositoryProvider;
    public final Provider<SyncCommitResponseToDomainMapper> commitResponseMapperProvider;

    /**
     * Providers are kept unresolved, so nothing is created until get() runs.
     */
    public PIMSyncInteractor_Factory(Provider<ContactsApiClient> apiClientProvider, Provider<ContactToHashContactDTO> hashContactMapperProvider, Provider<ContactToContactDTOMapper> contactDTOMapperProvider, Provider<ContactsRepository> contactsRepositoryProvider, Provider<GetDeviceInfo> deviceInfoProvider, Provider<BatchesCalculator> batchesCalculatorProvider, Provider<PhoneBookRepository> phoneBookRepositoryProvider, Provider<SyncCommitResponseToDomainMapper> commitResponseMapperProvider) {
        this.apiClientProvider = apiClientProvider;
        this.hashContactMapperProvider = hashContactMapperProvider;
        this.contactDTOMapperProvider = contactDTOMapperProvider;
        this.contactsRepositoryProvider = contactsRepositoryProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.batchesCalculatorProvider = batchesCalculatorProvider;
        this.phoneBookRepositoryProvider = phoneBookRepositoryProvider;
        this.commitResponseMapperProvider = commitResponseMapperProvider;
    }

    @Override
    public PIMSyncInteractor get() {
        // Argument order is API client, hash mapper, DTO mapper, contacts repository, device info,
        // batch calculator, phone book repository, then commit response mapper; every parameter
        // has a distinct type, so a swap fails to compile.
        return new PIMSyncInteractor(this.apiClientProvider.get(), this.hashContactMapperProvider.get(), this.contactDTOMapperProvider.get(), this.contactsRepositoryProvider.get(), this.deviceInfoProvider.get(), this.batchesCalculatorProvider.get(), this.phoneBookRepositoryProvider.get(), this.commitResponseMapperProvider.get());
    }
}

/*
 * Dagger factory that builds a new OldContactListPresenter on every get call from six providers:
 * contact search, a mapper from search results to participants, phone book state, subscribe and
 * unsubscribe for contact sync state, and the main thread.
 */
package com.elrefen.messenger.contacts.ui;

import com.elrefen.commons.concurrent.MainThread;
import com.elrefen.messenger.cloudcontacts.interactor.SearchContacts;
import com.elrefen.messenger.cloudcontacts.interactor.SubscribeToContactSyncStateChanges;
import com.elrefen.messenger.cloudcontacts.interactor.UnsubscribeToContactSyncStateChanges;
import com.elrefen.messenger.contactphonebook.interactor.GetPhoneBookState;
import com.elrefen.messenger.participants.mapper.ContactSearchResultToParticipantMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No constructor fills these public fields, so each of the six must be assigned before get. get
 * reads them in the order of the presenter constructor's parameters.
 */
public final class OldContactListPresenter_Factory implements Factory<OldContactListPresenter> {
    public Provider<SearchContacts> searchContactsProvider;
    public Provider<ContactSearchResultToParticipantMapper> contactSearchResultToParticipantMapperProvider;
    public Provider<GetPhoneBookState> getPhoneBookStateProvider;
    public Provider<SubscribeToContactSyncStateChanges> subscribeToContactSyncStateChangesProvider;
    public Provider<UnsubscribeToContactSyncStateChanges> unsubscribeToContactSyncStateChangesProvider;
    public Provider<MainThread> mainThreadProvider;

    @Override
    public OldContactListPresenter get() {
        return new OldContactListPresenter(searchContactsProvider.get(),
                contactSearchResultToParticipantMapperProvider.get(),
                getPhoneBookStateProvider.get(), subscribeToContactSyncStateChangesProvider.get(),
                unsubscribeToContactSyncStateChangesProvider.get(), mainThreadProvider.get());
    }
}

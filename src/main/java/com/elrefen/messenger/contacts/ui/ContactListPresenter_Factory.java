/*
 * Dagger factory that builds a new ContactListPresenter on every get call, taking one value from
 * each of five providers and passing them in constructor order.
 */
package com.elrefen.messenger.contacts.ui;

import com.elrefen.commons.concurrent.MainThread;
import com.elrefen.messenger.cloudcontacts.interactor.SubscribeToContactSyncStateChanges;
import com.elrefen.messenger.cloudcontacts.interactor.UnsubscribeToContactSyncStateChanges;
import com.elrefen.messenger.contactphonebook.interactor.GetPhoneBookState;
import com.elrefen.messenger.conversations.startflow.ui.viewmodel.SearchResultPresentationModelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No constructor fills the public provider fields, so all five must be assigned before get is
 * called. An unassigned one makes get throw a NullPointerException.
 */
public final class ContactListPresenter_Factory implements Factory<ContactListPresenter> {
    public Provider<SearchResultPresentationModelProvider> searchResultPresentationModelProvider;
    public Provider<GetPhoneBookState> getPhoneBookStateProvider;
    public Provider<SubscribeToContactSyncStateChanges> subscribeToContactSyncStateChangesProvider;
    public Provider<UnsubscribeToContactSyncStateChanges> unsubscribeToContactSyncStateChangesProvider;
    public Provider<MainThread> mainThreadProvider;

    @Override
    public ContactListPresenter get() {
        return new ContactListPresenter(searchResultPresentationModelProvider.get(),
                getPhoneBookStateProvider.get(), subscribeToContactSyncStateChangesProvider.get(),
                unsubscribeToContactSyncStateChangesProvider.get(), mainThreadProvider.get());
    }
}

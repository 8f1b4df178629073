/*
 * Builds a PhoneBookViewModelFactory from seven providers, taking one instance from each per get()
 * call and returning a new factory every time. The providers are public, non-final fields that no
 * constructor sets, so all seven must be assigned before get(); an unassigned one makes get()
 * throw a NullPointerException. It draws the same seven dependency types that
 * PhoneBookSelectorViewModel_Factory passes to the selector view model.
 */
package com.elrefen.messenger.phonebooks.viewmodel;

import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.phonebooks.domain.PhoneBookFactory;
import com.elrefen.phonebooks.domain.PhoneBookSelectorFlowRepository;
import com.elrefen.phonebooks.usecase.GetBackendPhoneBook;
import com.elrefen.phonebooks.usecase.SelectPhoneBook;
import com.elrefen.statistics.analytics.ContactsAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBookViewModelFactory_Factory implements Factory<PhoneBookViewModelFactory> {

    public Provider<ItemViewModelFactory> itemViewModelFactoryProvider;

    public Provider<PhoneBookFactory> phoneBookFactoryProvider;

    public Provider<GetBackendPhoneBook> getBackendPhoneBookProvider;

    public Provider<SelectPhoneBook> selectPhoneBookProvider;

    public Provider<ContactsAnalyticsTracker> contactsAnalyticsTrackerProvider;

    public Provider<ContactsPermissionsManager> contactsPermissionsManagerProvider;

    public Provider<PhoneBookSelectorFlowRepository> phoneBookSelectorFlowRepositoryProvider;

    @Override
    public PhoneBookViewModelFactory get() {
        // Each provider is called once, in the order listed.
        return new PhoneBookViewModelFactory(
                itemViewModelFactoryProvider.get(),
                phoneBookFactoryProvider.get(),
                getBackendPhoneBookProvider.get(),
                selectPhoneBookProvider.get(),
                contactsAnalyticsTrackerProvider.get(),
                contactsPermissionsManagerProvider.get(),
                phoneBookSelectorFlowRepositoryProvider.get());
    }
}

/*
 * Builds a PhoneBookSelectorViewModel by taking one instance from each of seven injected providers
 * and passing them to its constructor. The providers are public fields that no constructor sets,
 * so each must be assigned before get() is called; any left null makes get() throw a
 * NullPointerException. Each get() call asks every provider again and returns a new view model.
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

public final class PhoneBookSelectorViewModel_Factory implements Factory<PhoneBookSelectorViewModel> {

    public Provider<ItemViewModelFactory> itemViewModelFactory;

    public Provider<PhoneBookFactory> phoneBookFactory;

    public Provider<GetBackendPhoneBook> getBackendPhoneBookProvider;

    public Provider<SelectPhoneBook> selectPhoneBookProvider;

    public Provider<ContactsAnalyticsTracker> contactsAnalyticsTrackerProvider;

    public Provider<ContactsPermissionsManager> contactsPermissionsManagerProvider;

    public Provider<PhoneBookSelectorFlowRepository> phoneBookSelectorFlowRepositoryProvider;

    @Override
    public PhoneBookSelectorViewModel get() {
        // Each provider is called once per get(), in the order listed, which is the view model
        // constructor's parameter order.
        return new PhoneBookSelectorViewModel(
                itemViewModelFactory.get(),
                phoneBookFactory.get(),
                getBackendPhoneBookProvider.get(),
                selectPhoneBookProvider.get(),
                contactsAnalyticsTrackerProvider.get(),
                contactsPermissionsManagerProvider.get(),
                phoneBookSelectorFlowRepositoryProvider.get());
    }
}

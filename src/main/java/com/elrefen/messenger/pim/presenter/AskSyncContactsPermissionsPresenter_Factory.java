/*
 * Builds a new AskSyncContactsPermissionsPresenter on each get() by taking one value from each of
 * four providers, in constructor order: phone book selection, phone book factory, sync disabling,
 * permissions manager.
 */
package com.elrefen.messenger.pim.presenter;

import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.messenger.pim.interactor.DisablePIMSync;
import com.elrefen.phonebooks.domain.PhoneBookFactory;
import com.elrefen.phonebooks.usecase.SelectPhoneBook;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AskSyncContactsPermissionsPresenter_Factory
        implements Factory<AskSyncContactsPermissionsPresenter> {
    /**
     * These public providers have no constructor to set them, so all four must be assigned before
     * get() runs.
     */
    public Provider<SelectPhoneBook> selectPhoneBookProvider;
    public Provider<PhoneBookFactory> phoneBookFactoryProvider;
    public Provider<DisablePIMSync> disablePIMSyncProvider;
    public Provider<ContactsPermissionsManager> contactsPermissionsManagerProvider;


    @Override
    public AskSyncContactsPermissionsPresenter get() {
        return new AskSyncContactsPermissionsPresenter(
                selectPhoneBookProvider.get(),
                phoneBookFactoryProvider.get(),
                disablePIMSyncProvider.get(),
                contactsPermissionsManagerProvider.get()
        );
    }
}

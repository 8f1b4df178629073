/*
 * Dagger factory that builds a LoadContactsHandler from a contacts-permissions manager, a
 * phone-book selector, a phone-book factory and a fragment, each resolved on every get().
 */
package com.elrefen.messenger.permissions.handler;

import androidx.fragment.app.Fragment;

import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.phonebooks.domain.PhoneBookFactory;
import com.elrefen.phonebooks.usecase.SelectPhoneBook;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadContactsHandler_Factory implements Factory<LoadContactsHandler> {
    /**
     * No constructor assigns these four provider fields, so they must be set from outside before
     * get() is called.
     */
    public Provider<ContactsPermissionsManager> contactsPermissionsManagerProvider;
    public Provider<SelectPhoneBook> selectPhoneBookProvider;
    public Provider<PhoneBookFactory> phoneBookFactoryProvider;
    public Provider<Fragment> fragmentProvider;

    @Override
    public LoadContactsHandler get() {
        return new LoadContactsHandler(this.contactsPermissionsManagerProvider.get(), this.selectPhoneBookProvider.get(), this.phoneBookFactoryProvider.get(), this.fragmentProvider.get());
    }
}

/*
 * Dagger factory that builds a new PhonebookChangedProcessor on each get call. It pulls the
 * contacts observer from its provider at that moment rather than at construction, so the
 * dependency is resolved lazily.
 */
package com.elrefen.messenger.notifications.push.notifications.processor;

import com.elrefen.contacts.domain.ContactsEventObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhonebookChangedProcessor_Factory implements Factory<PhonebookChangedProcessor> {
    public final Provider<ContactsEventObserver> contactsEventObserverProvider;

    public PhonebookChangedProcessor_Factory(
            Provider<ContactsEventObserver> contactsEventObserverProvider) {

        this.contactsEventObserverProvider = contactsEventObserverProvider;
    }

    @Override
    public PhonebookChangedProcessor get() {
        return new PhonebookChangedProcessor(
            contactsEventObserverProvider.get());
    }
}

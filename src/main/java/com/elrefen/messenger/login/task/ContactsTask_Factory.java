/*
 * Dagger factory that builds a new ContactsTask on each get() call, around the
 * ContactsEventObserver its provider returns at that moment.
 */
package com.elrefen.messenger.login.task;

import com.elrefen.contacts.domain.ContactsEventObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsTask_Factory implements Factory<ContactsTask> {
  public final Provider<ContactsEventObserver> contactsEventObserverProvider;

  public ContactsTask_Factory(Provider<ContactsEventObserver> contactsEventObserverProvider) {
    this.contactsEventObserverProvider = contactsEventObserverProvider;
  }

  @Override
  public ContactsTask get() {
    // The observer is fetched here, not when the factory is constructed.
    return new ContactsTask(contactsEventObserverProvider.get());
  }
}

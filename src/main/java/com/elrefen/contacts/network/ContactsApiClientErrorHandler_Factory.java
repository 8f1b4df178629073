/*
 * Supplies ContactsApiClientErrorHandler instances as a Dagger Factory, building each one from the
 * ContactsEventObserver returned by its single stored provider.
 */
package com.elrefen.contacts.network;

import com.elrefen.contacts.domain.ContactsEventObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsApiClientErrorHandler_Factory implements Factory<ContactsApiClientErrorHandler> {
  public final Provider<ContactsEventObserver> eventObserverProvider;

  public ContactsApiClientErrorHandler_Factory(Provider<ContactsEventObserver> eventObserverProvider) {
    this.eventObserverProvider = eventObserverProvider;
  }

  @Override
  public ContactsApiClientErrorHandler get() {
    // The provider is read anew on every get call, right before the handler is built.
    return new ContactsApiClientErrorHandler(eventObserverProvider.get());
  }
}

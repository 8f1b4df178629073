/*
 * Supplies ContactsApiClient instances as a Dagger Factory; each get call builds a new client
 * around the Neo instance its provider returns.
 */
package com.elrefen.contacts.network;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsApiClient_Factory implements Factory<ContactsApiClient> {
  public final Provider<Neo> neoProvider;

  public ContactsApiClient_Factory(Provider<Neo> neoProvider) {
    this.neoProvider = neoProvider;
  }

  @Override
  public ContactsApiClient get() {
    return new ContactsApiClient(neoProvider.get());
  }
}

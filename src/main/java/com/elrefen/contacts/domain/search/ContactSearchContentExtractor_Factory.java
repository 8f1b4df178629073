/*
 * Supplies ContactSearchContentExtractor instances to Dagger, fetching a SearchMsisdnsProvider
 * from its provider on each get() and passing it to the constructor; no instance is cached here.
 */
package com.elrefen.contacts.domain.search;

import com.elrefen.contacts.util.SearchMsisdnsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSearchContentExtractor_Factory
    implements Factory<ContactSearchContentExtractor> {
  public final Provider<SearchMsisdnsProvider> msisdnsProvider;

  public ContactSearchContentExtractor_Factory(Provider<SearchMsisdnsProvider> msisdnsProvider) {
    this.msisdnsProvider = msisdnsProvider;
  }

  @Override
  public ContactSearchContentExtractor get() {
    return new ContactSearchContentExtractor(msisdnsProvider.get());
  }
}

/*
 * Builds a new SearchContactsInteractor on each get. The executor, deferred factory and contacts
 * repository are drawn from their providers in constructor order, and all three providers must be
 * assigned first.
 */
package com.elrefen.messenger.cloudcontacts.ioc;

import com.elrefen.contacts.domain.ContactsRepository;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.interactor.Executor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchContactsInteractor_Factory implements Factory<SearchContactsInteractor> {
  public Provider<Executor> executorProvider;
  public Provider<DeferredFactory> deferredFactoryProvider;
  public Provider<ContactsRepository> contactsRepositoryProvider;

  @Override
  public SearchContactsInteractor get() {
    return new SearchContactsInteractor(
        executorProvider.get(),
        deferredFactoryProvider.get(),
        contactsRepositoryProvider.get());
  }
}

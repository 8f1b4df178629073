/*
 * Creates ContactsEventObserverImpl objects from two providers, the sync coordinator and the
 * account-aware dispatcher. Both are resolved on every get call rather than once at construction.
 */
package com.elrefen.messenger.contacts;

import com.elrefen.contacts.usecase.ContactsSyncCoordinator;
import com.elrefen.messenger.multiaccount.dispatcher.AccountEnabledLifecycleAwareDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsEventObserverImpl_Factory
    implements Factory<ContactsEventObserverImpl> {
  public final Provider<ContactsSyncCoordinator> coordinatorProvider;
  public final Provider<AccountEnabledLifecycleAwareDispatcher> dispatcherProvider;

  public ContactsEventObserverImpl_Factory(
      Provider<ContactsSyncCoordinator> coordinatorProvider,
      Provider<AccountEnabledLifecycleAwareDispatcher> dispatcherProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ContactsEventObserverImpl get() {
    // Arguments go in the constructor's order, coordinator then dispatcher, and each call returns
    // a new observer.
    return new ContactsEventObserverImpl(
        coordinatorProvider.get(), dispatcherProvider.get());
  }
}

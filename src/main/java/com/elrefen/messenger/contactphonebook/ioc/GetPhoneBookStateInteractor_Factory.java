/*
 * Constructs a new GetPhoneBookStateInteractor on each get() from four public provider fields that
 * this class never assigns, so they must be set beforehand.
 */
package com.elrefen.messenger.contactphonebook.ioc;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.interactor.Executor;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.phonebooks.usecase.GetClientPhoneBook;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPhoneBookStateInteractor_Factory
    implements Factory<GetPhoneBookStateInteractor> {
  public Provider<Executor> executorProvider;

  public Provider<DeferredFactory> deferredFactoryProvider;

  public Provider<ContactsPermissionsManager> permissionsManagerProvider;

  public Provider<GetClientPhoneBook> clientPhoneBookProvider;

  @Override
  public GetPhoneBookStateInteractor get() {
    // Providers are read in constructor order: executor, deferred factory, permissions manager,
    // client phone book.
    return new GetPhoneBookStateInteractor(
        executorProvider.get(),
        deferredFactoryProvider.get(),
        permissionsManagerProvider.get(),
        clientPhoneBookProvider.get());
  }
}

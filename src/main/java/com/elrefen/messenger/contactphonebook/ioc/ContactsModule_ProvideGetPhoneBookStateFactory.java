/*
 * Supplies GetPhoneBookState by passing the interactor from its provider to the module's
 * provideGetPhoneBookState and rejecting a null result. The static helper runs the same
 * null-checked module call without a factory instance.
 */
package com.elrefen.messenger.contactphonebook.ioc;

import com.elrefen.messenger.contactphonebook.interactor.GetPhoneBookState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsModule_ProvideGetPhoneBookStateFactory
    implements Factory<GetPhoneBookState> {
  public ContactsModule module;

  public Provider<GetPhoneBookStateInteractor> interactorProvider;

  @Override
  public GetPhoneBookState get() {
    return provideGetPhoneBookState(module, interactorProvider.get());
  }

  public static GetPhoneBookState provideGetPhoneBookState(
      ContactsModule instance, GetPhoneBookStateInteractor interactor) {
    GetPhoneBookState result = instance.provideGetPhoneBookState(interactor);
    // Dagger's checkNotNull throws a NullPointerException carrying this message when the module
    // returns null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}

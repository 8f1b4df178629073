/*
 * Supplies ResetClientPhoneBook through PhoneBookModule.provideResetClientPhoneBook, fed with a
 * ResetClientPhoneBookInteractor. get() obtains the interactor from the stored provider, while the
 * static proxy works from a module and interactor given by the caller.
 */
package com.elrefen.messenger.phonebooks.ioc;

import com.elrefen.phonebooks.usecase.ResetClientPhoneBook;
import com.elrefen.phonebooks.usecase.ioc.ResetClientPhoneBookInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneBookModule_ProvideResetClientPhoneBookFactory
    implements Factory<ResetClientPhoneBook> {
  public final PhoneBookModule module;

  public final Provider<ResetClientPhoneBookInteractor> interactorProvider;

  public PhoneBookModule_ProvideResetClientPhoneBookFactory(
      PhoneBookModule module, Provider<ResetClientPhoneBookInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ResetClientPhoneBook get() {
    // Asks the provider for an interactor each time and passes it to the module. checkNotNull
    // turns a null return into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideResetClientPhoneBook(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Uses the given module instance and interactor directly, skipping the provider, and enforces
   * the same non-null rule on the module's result.
   */
  public static ResetClientPhoneBook proxyProvideResetClientPhoneBook(
      PhoneBookModule instance, ResetClientPhoneBookInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideResetClientPhoneBook(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

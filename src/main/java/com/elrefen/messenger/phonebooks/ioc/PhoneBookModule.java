/*
 * Dagger resolves each of the four phone book use case interfaces by injecting its interactor and
 * returning it as that interface, so callers depend on the interface only. Each interactor must
 * itself be injectable, or the graph fails to build.
 */
package com.elrefen.messenger.phonebooks.ioc;

import com.elrefen.phonebooks.usecase.GetBackendPhoneBook;
import com.elrefen.phonebooks.usecase.GetClientPhoneBook;
import com.elrefen.phonebooks.usecase.ResetClientPhoneBook;
import com.elrefen.phonebooks.usecase.SelectPhoneBook;
import com.elrefen.phonebooks.usecase.ioc.GetBackendPhoneBookInteractor;
import com.elrefen.phonebooks.usecase.ioc.GetClientPhoneBookInteractor;
import com.elrefen.phonebooks.usecase.ioc.ResetClientPhoneBookInteractor;
import com.elrefen.phonebooks.usecase.ioc.SelectPhoneBookInteractor;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the phone book use cases to their interactors.
 */
@Module
public class PhoneBookModule {

  /**
   * The method name says choose but it binds SelectPhoneBook; Dagger goes by the return type, not
   * the name.
   */
  @Provides public SelectPhoneBook provideChoosePhoneBook(SelectPhoneBookInteractor interactor) {
    return interactor;
  }

  @Provides public GetBackendPhoneBook provideGetBackendPhoneBook(
      GetBackendPhoneBookInteractor interactor) {
    return interactor;
  }

  @Provides public GetClientPhoneBook provideGetClientPhoneBook(
      GetClientPhoneBookInteractor interactor) {
    return interactor;
  }

  @Provides public ResetClientPhoneBook provideResetClientPhoneBook(
      ResetClientPhoneBookInteractor interactor) {
    return interactor;
  }
}

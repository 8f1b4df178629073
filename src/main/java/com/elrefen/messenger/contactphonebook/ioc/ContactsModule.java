package com.elrefen.messenger.contactphonebook.ioc;

import com.elrefen.messenger.contactphonebook.interactor.GetPhoneBookState;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the contacts phone book use cases to their interactors.
 */
@Module
public class ContactsModule {

  @Provides public GetPhoneBookState provideGetPhoneBookState(
      GetPhoneBookStateInteractor interactor) {
    return interactor;
  }
}

/*
 * Supplies SearchContacts by drawing an interactor from interactorProvider and passing it to the
 * module's provideSearchContacts. The static proxy takes an Object and casts it, so a wrong type
 * throws ClassCastException. A null result throws with the message shown.
 */
package com.elrefen.messenger.cloudcontacts.ioc;

import com.elrefen.messenger.cloudcontacts.interactor.SearchContacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudContactModule_ProvideSearchCloudContactsFactory implements Factory<SearchContacts> {
  public CloudContactModule module;
  public Provider<SearchContactsInteractor> interactorProvider;


  @Override
  public SearchContacts get() {
    return proxyProvideSearchContacts(module, interactorProvider.get());
  }

  public static SearchContacts proxyProvideSearchContacts(CloudContactModule module,
      Object interactor) {
    return Preconditions.checkNotNull(
        module.provideSearchContacts((SearchContactsInteractor) interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

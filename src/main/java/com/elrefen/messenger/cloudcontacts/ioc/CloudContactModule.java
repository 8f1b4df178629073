/*
 * Dagger module that binds the three contact interfaces to their interactor classes: searching,
 * subscribing to sync state changes and unsubscribing from them. Each provider returns the
 * injected interactor unchanged, so code that asks for an interface receives that interactor
 * instance, built by the interactor's own injectable constructor.
 */
package com.elrefen.messenger.cloudcontacts.ioc;

import com.elrefen.messenger.cloudcontacts.interactor.SearchContacts;
import com.elrefen.messenger.cloudcontacts.interactor.SubscribeToContactSyncStateChanges;
import com.elrefen.messenger.cloudcontacts.interactor.UnsubscribeToContactSyncStateChanges;

import dagger.Module;
import dagger.Provides;

@Module
public class CloudContactModule {

  @Provides public SearchContacts provideSearchContacts(final SearchContactsInteractor interactor) {
    return interactor;
  }

  @Provides public SubscribeToContactSyncStateChanges provideSubscribeToContactSyncStateChanges(
      final SubscribeToContactSyncStateChangesInteractor interactor) {
    return interactor;
  }

  @Provides public UnsubscribeToContactSyncStateChanges provideUnsubscribeToContactSyncStateChanges(
      final UnsubscribeToContactSyncStateChangesInteractor interactor) {
    return interactor;
  }
}

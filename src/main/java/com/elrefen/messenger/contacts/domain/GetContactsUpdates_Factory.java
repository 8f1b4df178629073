/*
 * Creates GetContactsUpdates from two interactors, one that subscribes to and one that
 * unsubscribes from contact sync state changes. Both are resolved from their providers on each get
 * call.
 */
package com.elrefen.messenger.contacts.domain;

import com.elrefen.messenger.cloudcontacts.interactor.SubscribeToContactSyncStateChanges;
import com.elrefen.messenger.cloudcontacts.interactor.UnsubscribeToContactSyncStateChanges;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactsUpdates_Factory
    implements Factory<GetContactsUpdates> {
  public final Provider<SubscribeToContactSyncStateChanges> subscribeProvider;
  public final Provider<UnsubscribeToContactSyncStateChanges> unsubscribeProvider;

  public GetContactsUpdates_Factory(
      Provider<SubscribeToContactSyncStateChanges> subscribeProvider,
      Provider<UnsubscribeToContactSyncStateChanges> unsubscribeProvider) {
    this.subscribeProvider = subscribeProvider;
    this.unsubscribeProvider = unsubscribeProvider;
  }

  @Override
  public GetContactsUpdates get() {
    // The subscribe interactor comes first and the unsubscribe one second, matching the
    // constructor. A new object is built on every call.
    return new GetContactsUpdates(subscribeProvider.get(), unsubscribeProvider.get());
  }
}

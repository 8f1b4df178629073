/*
 * Builds ContactListPresenter instances for Dagger's Factory interface. Each get() call creates a
 * new presenter. It calls get() once on every provider field and passes the values in the
 * constructor's parameter order.
 */
package com.elrefen.messenger.contactphonebook.presenter;

import com.elrefen.commons.concurrent.MainThread;
import com.elrefen.messenger.cloudcontacts.interactor.SearchContacts;
import com.elrefen.messenger.cloudcontacts.interactor.SubscribeToContactSyncStateChanges;
import com.elrefen.messenger.cloudcontacts.interactor.UnsubscribeToContactSyncStateChanges;
import com.elrefen.messenger.contactphonebook.action.OpenCreateContactActionCommand;
import com.elrefen.messenger.msisdn.feature.UserToMsisdnFeature;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.phonebooks.usecase.GetClientPhoneBook;
import com.elrefen.statistics.analytics.ContactsAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactListPresenter_Factory implements Factory<ContactListPresenter> {
  /**
   * There is one provider per constructor parameter, each named after the presenter field it
   * feeds, and each must be set before get() runs.
   */
  public Provider<SearchContacts> searchContactsProvider;

  public Provider<SubscribeToContactSyncStateChanges> subscribeToSyncStateChangesProvider;

  public Provider<UnsubscribeToContactSyncStateChanges> unsubscribeFromSyncStateChangesProvider;

  public Provider<OpenCreateContactActionCommand> openCreateContactActionProvider;

  public Provider<UserToMsisdnFeature> userToMsisdnFeatureProvider;

  public Provider<MainThread> mainThreadProvider;

  public Provider<ContactsAnalyticsTracker> analyticsTrackerProvider;

  public Provider<ContactsPermissionsManager> permissionsManagerProvider;

  public Provider<GetClientPhoneBook> getClientPhoneBookProvider;

  @Override
  public ContactListPresenter get() {
    // No instance is cached. Two calls give two presenters that share only what the providers
    // themselves return in common.
    ContactListPresenter contactListPresenter =
        new ContactListPresenter(
            searchContactsProvider.get(),
            subscribeToSyncStateChangesProvider.get(),
            unsubscribeFromSyncStateChangesProvider.get(),
            openCreateContactActionProvider.get(),
            userToMsisdnFeatureProvider.get(),
            mainThreadProvider.get(),
            analyticsTrackerProvider.get(),
            permissionsManagerProvider.get(),
            getClientPhoneBookProvider.get());
    return contactListPresenter;
  }
}

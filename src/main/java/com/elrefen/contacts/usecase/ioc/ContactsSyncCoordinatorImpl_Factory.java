/*
 * Dagger factory that builds a new ContactsSyncCoordinatorImpl on each get call. It resolves the
 * scheduler, phone book checker, replacement use case and feature check at call time, but hands
 * over the SyncContacts provider itself.
 */
package com.elrefen.contacts.usecase.ioc;

import com.elrefen.contacts.adapter.IsContactsFeatureEnabled;
import com.elrefen.contacts.domain.PhoneBookChangedChecker;
import com.elrefen.contacts.usecase.RequestPhoneBookReplacement;
import com.elrefen.contacts.usecase.SyncContacts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsSyncCoordinatorImpl_Factory implements Factory<ContactsSyncCoordinatorImpl> {
  /**
   * Provides the concrete scheduler class because the coordinator constructor asks for it, not the
   * ContactsSyncScheduler interface.
   */
  public final Provider<ContactsSyncSchedulerInteractor> schedulerProvider;

  public final Provider<SyncContacts> syncContactsProvider;

  public final Provider<PhoneBookChangedChecker> phoneBookChangedCheckerProvider;

  public final Provider<RequestPhoneBookReplacement> requestPhoneBookReplacementProvider;

  public final Provider<IsContactsFeatureEnabled> featureEnabledProvider;

  public ContactsSyncCoordinatorImpl_Factory(
      Provider<ContactsSyncSchedulerInteractor> schedulerProvider,
      Provider<SyncContacts> syncContactsProvider,
      Provider<PhoneBookChangedChecker> phoneBookChangedCheckerProvider,
      Provider<RequestPhoneBookReplacement> requestPhoneBookReplacementProvider,
      Provider<IsContactsFeatureEnabled> featureEnabledProvider) {
    this.schedulerProvider = schedulerProvider;
    this.syncContactsProvider = syncContactsProvider;
    this.phoneBookChangedCheckerProvider = phoneBookChangedCheckerProvider;
    this.requestPhoneBookReplacementProvider = requestPhoneBookReplacementProvider;
    this.featureEnabledProvider = featureEnabledProvider;
  }

  @Override
  public ContactsSyncCoordinatorImpl get() {
    // syncContactsProvider is passed unresolved, so the coordinator gets a SyncContacts only when
    // it starts a sync, not when it is built.
    return new ContactsSyncCoordinatorImpl(schedulerProvider.get(), syncContactsProvider, phoneBookChangedCheckerProvider.get(), requestPhoneBookReplacementProvider.get(), featureEnabledProvider.get());
  }
}

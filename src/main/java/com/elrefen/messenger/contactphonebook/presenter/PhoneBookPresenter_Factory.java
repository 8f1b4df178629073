/*
 * Builds PhoneBookPresenter instances for Dagger: it holds one Provider for each constructor
 * dependency, and each get() call pulls a value from every provider and passes them, in
 * constructor order, into a new presenter.
 */
package com.elrefen.messenger.contactphonebook.presenter;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.messenger.cloudcontacts.interactor.SubscribeToContactSyncStateChanges;
import com.elrefen.messenger.cloudcontacts.interactor.UnsubscribeToContactSyncStateChanges;
import com.elrefen.messenger.contactphonebook.interactor.GetPhoneBookState;
import com.elrefen.messenger.settings.domain.dispatcher.OwnProfileChangeDispatcher;
import com.elrefen.multiplan.GetMultiplanState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBookPresenter_Factory implements Factory<PhoneBookPresenter> {
  /**
   * One provider per presenter dependency; none is read until get() is called.
   */
  public final Provider<GetPhoneBookState> getPhoneBookStateProvider;

  public final Provider<SubscribeToContactSyncStateChanges>
      subscribeToContactSyncStateChangesProvider;

  public final Provider<UnsubscribeToContactSyncStateChanges>
      unsubscribeToContactSyncStateChangesProvider;

  public final Provider<GetMultiplanState> getMultiplanStateProvider;

  public final Provider<OwnProfileChangeDispatcher> ownProfileChangeDispatcherProvider;

  public final Provider<JobDispatcher> jobDispatcherProvider;

  /**
   * Only stores the providers and resolves nothing yet, so building the factory creates no
   * dependencies.
   */
  public PhoneBookPresenter_Factory(
      Provider<GetPhoneBookState> getPhoneBookStateProvider,
      Provider<SubscribeToContactSyncStateChanges> subscribeToContactSyncStateChangesProvider,
      Provider<UnsubscribeToContactSyncStateChanges> unsubscribeToContactSyncStateChangesProvider,
      Provider<GetMultiplanState> getMultiplanStateProvider,
      Provider<OwnProfileChangeDispatcher> ownProfileChangeDispatcherProvider,
      Provider<JobDispatcher> jobDispatcherProvider) {
    this.getPhoneBookStateProvider = getPhoneBookStateProvider;
    this.subscribeToContactSyncStateChangesProvider = subscribeToContactSyncStateChangesProvider;
    this.unsubscribeToContactSyncStateChangesProvider = unsubscribeToContactSyncStateChangesProvider;
    this.getMultiplanStateProvider = getMultiplanStateProvider;
    this.ownProfileChangeDispatcherProvider = ownProfileChangeDispatcherProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
  }

  @Override
  public PhoneBookPresenter get() {
    // Each call returns a new presenter, and whether the dependencies are shared or new depends on
    // the providers; the argument order must match the PhoneBookPresenter constructor.
    return new PhoneBookPresenter(
        getPhoneBookStateProvider.get(),
        subscribeToContactSyncStateChangesProvider.get(),
        unsubscribeToContactSyncStateChangesProvider.get(),
        getMultiplanStateProvider.get(),
        ownProfileChangeDispatcherProvider.get(),
        jobDispatcherProvider.get());
  }
}

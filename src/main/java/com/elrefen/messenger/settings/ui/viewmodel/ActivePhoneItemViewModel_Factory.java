/*
 * Dagger factory that builds an ActivePhoneItemViewModel from eight providers, one per constructor
 * parameter.
 */
package com.elrefen.messenger.settings.ui.viewmodel;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.settings.usecase.GetOwnProfile;
import com.elrefen.messenger.settings.usecase.GetPhoneLineSubscriptions;
import com.elrefen.messenger.settings.usecase.SetPrimaryPhoneLineSubscription;
import com.elrefen.messenger.users.interactor.GetUsersData;
import com.elrefen.phone.PhoneFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivePhoneItemViewModel_Factory
    implements Factory<ActivePhoneItemViewModel> {
  /**
   * The provider fields are public and not assigned in this class. All eight must be set before
   * get is called, or it fails with a NullPointerException.
   */
  public Provider<GetPhoneLineSubscriptions> getPhoneLineSubscriptionsProvider;
  public Provider<SetPrimaryPhoneLineSubscription>
      setPrimaryPhoneLineSubscriptionProvider;
  public Provider<PhoneFactory> phoneFactoryProvider;
  public Provider<FeedbackFactory> feedbackFactoryProvider;
  public Provider<ConnectionMonitor> connectionMonitorProvider;
  public Provider<GetOwnProfile> getOwnProfileProvider;
  public Provider<GetUsersData> getUsersDataProvider;
  public Provider<DeferredFactory> deferredFactoryProvider;

  @Override
  public ActivePhoneItemViewModel get() {
    // Each call reads every provider once and constructs a new view model. The arguments follow
    // the constructor's parameter order.
    return new ActivePhoneItemViewModel(
        getPhoneLineSubscriptionsProvider.get(),
        setPrimaryPhoneLineSubscriptionProvider.get(),
        phoneFactoryProvider.get(),
        feedbackFactoryProvider.get(),
        connectionMonitorProvider.get(),
        getOwnProfileProvider.get(),
        getUsersDataProvider.get(),
        deferredFactoryProvider.get());
  }
}

/*
 * Dagger factory for PhoneBookListViewModel. It holds one provider for each of the twelve
 * constructor dependencies. Each get resolves all twelve and builds a new instance; the factory
 * caches nothing itself, so any sharing implied by the class's scope annotation has to come from
 * outside this factory.
 */
package com.elrefen.messenger.phonebooks.viewmodel;

import com.elrefen.chat.contacts.ContactsUpdates;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.messenger.phonebooks.view.PhoneBookFeedbackProvider;
import com.elrefen.messenger.ui.viewmodel.ToolBarViewModel;
import com.elrefen.phonebooks.domain.PhoneBookFactory;
import com.elrefen.phonebooks.usecase.GetBackendPhoneBook;
import com.elrefen.phonebooks.usecase.GetClientPhoneBook;
import com.elrefen.phonebooks.usecase.SelectPhoneBook;
import com.elrefen.statistics.analytics.ContactsAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PhoneBookListViewModel_Factory implements Factory<PhoneBookListViewModel> {
  /**
   * Every field is a Provider that stays unresolved until get, so building the factory creates
   * none of the dependencies.
   */
  public final Provider<DeferredManager> deferredManagerProvider;

  public final Provider<ItemViewModelFactory> itemViewModelFactoryProvider;

  public final Provider<PhoneBookFeedbackProvider> feedbackProvider;

  /**
   * The toolbar model is only consumed by the constructor, which sets its title and does not store
   * it.
   */
  public final Provider<ToolBarViewModel> toolBarViewModelProvider;

  public final Provider<CurrentPhoneBookViewModel> currentPhoneBookProvider;

  public final Provider<GetBackendPhoneBook> getBackendPhoneBookProvider;

  public final Provider<SelectPhoneBook> selectPhoneBookProvider;

  public final Provider<GetClientPhoneBook> getClientPhoneBookProvider;

  public final Provider<ContactsAnalyticsTracker> analyticsTrackerProvider;

  public final Provider<PhoneBookFactory> phoneBookFactoryProvider;

  public final Provider<ContactsPermissionsManager> permissionsManagerProvider;

  public final Provider<ContactsUpdates> contactsUpdatesProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public PhoneBookListViewModel_Factory(Provider<DeferredManager> deferredManagerProvider,
      Provider<ItemViewModelFactory> itemViewModelFactoryProvider,
      Provider<PhoneBookFeedbackProvider> feedbackProvider,
      Provider<ToolBarViewModel> toolBarViewModelProvider,
      Provider<CurrentPhoneBookViewModel> currentPhoneBookProvider,
      Provider<GetBackendPhoneBook> getBackendPhoneBookProvider,
      Provider<SelectPhoneBook> selectPhoneBookProvider,
      Provider<GetClientPhoneBook> getClientPhoneBookProvider,
      Provider<ContactsAnalyticsTracker> analyticsTrackerProvider,
      Provider<PhoneBookFactory> phoneBookFactoryProvider,
      Provider<ContactsPermissionsManager> permissionsManagerProvider,
      Provider<ContactsUpdates> contactsUpdatesProvider) {
    this.deferredManagerProvider = deferredManagerProvider;
    this.itemViewModelFactoryProvider = itemViewModelFactoryProvider;
    this.feedbackProvider = feedbackProvider;
    this.toolBarViewModelProvider = toolBarViewModelProvider;
    this.currentPhoneBookProvider = currentPhoneBookProvider;
    this.getBackendPhoneBookProvider = getBackendPhoneBookProvider;
    this.selectPhoneBookProvider = selectPhoneBookProvider;
    this.getClientPhoneBookProvider = getClientPhoneBookProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.phoneBookFactoryProvider = phoneBookFactoryProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.contactsUpdatesProvider = contactsUpdatesProvider;
  }

  @Override
  public PhoneBookListViewModel get() {
    // Arguments follow the PhoneBookListViewModel constructor parameters exactly. All twelve types
    // differ, so a swapped pair fails to compile instead of wiring the wrong dependency. Each
    // provider's get runs once per call.
    return new PhoneBookListViewModel(deferredManagerProvider.get(), itemViewModelFactoryProvider.get(),
        feedbackProvider.get(), toolBarViewModelProvider.get(), currentPhoneBookProvider.get(), getBackendPhoneBookProvider.get(), selectPhoneBookProvider.get(),
        getClientPhoneBookProvider.get(), analyticsTrackerProvider.get(), phoneBookFactoryProvider.get(), permissionsManagerProvider.get(), contactsUpdatesProvider.get());
  }
}

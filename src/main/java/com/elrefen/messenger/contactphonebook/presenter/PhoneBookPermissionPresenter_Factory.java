/*
 * Builds PhoneBookPermissionPresenter instances for Dagger's Factory interface. Every get() call
 * constructs a new presenter from one value taken from each provider field.
 */
package com.elrefen.messenger.contactphonebook.presenter;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.messenger.pim.interactor.DisablePIMSync;
import com.elrefen.phonebooks.action.ShowPhoneBookSelectorDialogActionCommand;
import com.elrefen.phonebooks.domain.PhoneBookFactory;
import com.elrefen.phonebooks.usecase.GetBackendPhoneBook;
import com.elrefen.phonebooks.usecase.SelectPhoneBook;
import com.elrefen.statistics.analytics.ContactsAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBookPermissionPresenter_Factory implements Factory<PhoneBookPermissionPresenter> {
  /**
   * There is one provider per constructor parameter, and all of them must be set before get() is
   * called.
   */
  public Provider<SelectPhoneBook> selectPhoneBookProvider;

  public Provider<PhoneBookFactory> phoneBookFactoryProvider;

  public Provider<DisablePIMSync> disablePimSyncProvider;

  public Provider<GetBackendPhoneBook> getBackendPhoneBookProvider;

  public Provider<ShowPhoneBookSelectorDialogActionCommand> showPhoneBookSelectorActionProvider;

  public Provider<ContactsAnalyticsTracker> analyticsTrackerProvider;

  public Provider<ResourceProvider> resourceProvider;

  public Provider<ContactsPermissionsManager> permissionsManagerProvider;

  @Override
  public PhoneBookPermissionPresenter get() {
    // Values are passed in the constructor's parameter order. No instance is cached, so each call
    // gives a separate presenter.
    PhoneBookPermissionPresenter phoneBookPermissionPresenter =
        new PhoneBookPermissionPresenter(
            selectPhoneBookProvider.get(),
            phoneBookFactoryProvider.get(),
            disablePimSyncProvider.get(),
            getBackendPhoneBookProvider.get(),
            showPhoneBookSelectorActionProvider.get(),
            analyticsTrackerProvider.get(),
            resourceProvider.get(),
            permissionsManagerProvider.get());
    return phoneBookPermissionPresenter;
  }
}

/*
 * Dagger factory for CurrentPhoneBookViewModel: every get builds a new instance and fetches the
 * permissions manager from its provider at that moment. This factory does not cache anything.
 */
package com.elrefen.messenger.phonebooks.viewmodel;

import com.elrefen.messenger.permissions.ContactsPermissionsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CurrentPhoneBookViewModel_Factory
    implements Factory<CurrentPhoneBookViewModel> {
  public final Provider<ContactsPermissionsManager> permissionsManagerProvider;

  public CurrentPhoneBookViewModel_Factory(
      Provider<ContactsPermissionsManager> permissionsManagerProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  @Override
  public CurrentPhoneBookViewModel get() {
    return new CurrentPhoneBookViewModel(permissionsManagerProvider.get());
  }
}

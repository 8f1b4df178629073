/*
 * Dagger factory that constructs a new PhoneBookFactory on each get().
 */
package com.elrefen.phonebooks.domain;

import com.elrefen.contacts.usecase.GetDeviceInfo;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBookFactory_Factory implements Factory<PhoneBookFactory> {

  public final Provider<ContactsPermissionsManager> permissionsManagerProvider;

  public final Provider<GetDeviceInfo> getDeviceInfoProvider;

  public PhoneBookFactory_Factory(
      Provider<ContactsPermissionsManager> permissionsManagerProvider,
      Provider<GetDeviceInfo> getDeviceInfoProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.getDeviceInfoProvider = getDeviceInfoProvider;
  }

  @Override
  public PhoneBookFactory get() {
    // Both providers are queried on every call, in constructor order.
    return new PhoneBookFactory(permissionsManagerProvider.get(), getDeviceInfoProvider.get());
  }
}

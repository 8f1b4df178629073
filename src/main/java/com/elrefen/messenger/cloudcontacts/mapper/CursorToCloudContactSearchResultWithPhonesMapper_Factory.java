/*
 * Dagger factory that builds a new CursorToCloudContactSearchResultWithPhonesMapper on each get()
 * call. It passes the phone factory, avatar factory and special-MSISDN provider in the
 * constructor's order.
 */
package com.elrefen.messenger.cloudcontacts.mapper;

import com.elrefen.contacts.domain.avatar.ContactAvatarFactory;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;
import com.elrefen.phone.PhoneFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CursorToCloudContactSearchResultWithPhonesMapper_Factory implements Factory<CursorToCloudContactSearchResultWithPhonesMapper> {
  public Provider<PhoneFactory> phoneFactoryProvider;

  public Provider<ContactAvatarFactory> avatarFactoryProvider;

  public Provider<SpecialMsisdnsProvider> specialMsisdnsProviderProvider;

  @Override
  public CursorToCloudContactSearchResultWithPhonesMapper get() {
    // Each call asks every provider afresh, so whether the dependency instances are shared depends
    // on those providers.
    return new CursorToCloudContactSearchResultWithPhonesMapper(phoneFactoryProvider.get(), avatarFactoryProvider.get(), specialMsisdnsProviderProvider.get());
  }
}

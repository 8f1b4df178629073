/*
 * Dagger factory that builds a new CursorToCloudContactSearchResultMapper on every get() call,
 * taking the avatar factory and special-MSISDN provider from its two providers at that moment.
 */
package com.elrefen.messenger.cloudcontacts.mapper;

import com.elrefen.contacts.domain.avatar.ContactAvatarFactory;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CursorToCloudContactSearchResultMapper_Factory
    implements Factory<CursorToCloudContactSearchResultMapper> {
  public Provider<ContactAvatarFactory> avatarFactoryProvider;

  public Provider<SpecialMsisdnsProvider> specialMsisdnsProviderProvider;

  @Override
  public CursorToCloudContactSearchResultMapper get() {
    // Arguments follow the mapper constructor's order, avatar factory first.
    return new CursorToCloudContactSearchResultMapper(avatarFactoryProvider.get(), specialMsisdnsProviderProvider.get());
  }
}

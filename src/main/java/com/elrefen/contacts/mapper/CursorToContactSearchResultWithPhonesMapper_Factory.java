/*
 * Dagger factory that builds a CursorToContactSearchResultWithPhonesMapper from three providers
 * held as fields.
 */
package com.elrefen.contacts.mapper;

import com.elrefen.contacts.domain.avatar.ContactAvatarFactory;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;
import com.elrefen.phone.PhoneFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CursorToContactSearchResultWithPhonesMapper_Factory
    implements Factory<CursorToContactSearchResultWithPhonesMapper> {
  public final Provider<PhoneFactory> phoneFactoryProvider;

  public final Provider<ContactAvatarFactory> avatarFactoryProvider;

  public final Provider<SpecialMsisdnsProvider> specialMsisdnsProviderProvider;

  public CursorToContactSearchResultWithPhonesMapper_Factory(
      Provider<PhoneFactory> phoneFactoryProvider,
      Provider<ContactAvatarFactory> avatarFactoryProvider,
      Provider<SpecialMsisdnsProvider> specialMsisdnsProvider) {
    this.phoneFactoryProvider = phoneFactoryProvider;
    this.avatarFactoryProvider = avatarFactoryProvider;
    this.specialMsisdnsProviderProvider = specialMsisdnsProvider;
  }

  @Override
  public CursorToContactSearchResultWithPhonesMapper get() {
    // Each get resolves every provider in constructor order: phone factory, avatar factory, then
    // special MSISDNs provider. The returned mapper has its own cursor state and needs bindCursor
    // before use.
    return new CursorToContactSearchResultWithPhonesMapper(phoneFactoryProvider.get(),
        avatarFactoryProvider.get(), specialMsisdnsProviderProvider.get());
  }
}

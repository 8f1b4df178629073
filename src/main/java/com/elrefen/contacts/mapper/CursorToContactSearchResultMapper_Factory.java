/*
 * Dagger factory that builds a CursorToContactSearchResultMapper from an avatar factory provider
 * and a special MSISDNs provider.
 */
package com.elrefen.contacts.mapper;

import com.elrefen.contacts.domain.avatar.ContactAvatarFactory;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CursorToContactSearchResultMapper_Factory
    implements Factory<CursorToContactSearchResultMapper> {
  public Provider<ContactAvatarFactory> avatarFactoryProvider;

  public Provider<SpecialMsisdnsProvider> specialMsisdnsProviderProvider;

  @Override
  public CursorToContactSearchResultMapper get() {
    // Each get resolves both providers and returns a new mapper, which still needs bindCursor
    // before use.
    return new CursorToContactSearchResultMapper(avatarFactoryProvider.get(),
        specialMsisdnsProviderProvider.get());
  }
}

/*
 * Supplies a new AvatarDTOToDomainMapper to the injection framework on each get call, resolving
 * the ContactAvatarFactory from its Provider at that moment rather than when this factory is
 * built.
 */
package com.elrefen.contacts.metadata.mapper;

import com.elrefen.contacts.domain.avatar.ContactAvatarFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarDTOToDomainMapper_Factory
    implements Factory<AvatarDTOToDomainMapper> {
  public final Provider<ContactAvatarFactory> avatarFactoryProvider;

  public AvatarDTOToDomainMapper_Factory(
      Provider<ContactAvatarFactory> avatarFactoryProvider) {
    this.avatarFactoryProvider = avatarFactoryProvider;
  }

  @Override
  public AvatarDTOToDomainMapper get() {
    return new AvatarDTOToDomainMapper(avatarFactoryProvider.get());
  }
}

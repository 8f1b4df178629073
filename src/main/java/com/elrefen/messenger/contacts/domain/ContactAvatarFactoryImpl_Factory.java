/*
 * Creates a new ContactAvatarFactoryImpl on each get call, wired to the photos session config the
 * provider returns at that moment.
 */
package com.elrefen.messenger.contacts.domain;

import com.elrefen.messenger.config.usecase.GetPhotosSessionConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactAvatarFactoryImpl_Factory implements Factory<ContactAvatarFactoryImpl> {
  public final Provider<GetPhotosSessionConfig> sessionConfigProvider;

  public ContactAvatarFactoryImpl_Factory(
      Provider<GetPhotosSessionConfig> sessionConfigProvider) {
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public ContactAvatarFactoryImpl get() {
    // No caching happens here, so repeated calls give separate factory instances.
    return new ContactAvatarFactoryImpl(sessionConfigProvider.get());
  }
}

/*
 * Gives the injection framework a new RemoteContactChangesPageToDomainMapper on each get call,
 * with the RichContactDTOToContactMapper taken from its Provider at that moment rather than when
 * the factory was built.
 */
package com.elrefen.contacts.metadata.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteContactChangesPageToDomainMapper_Factory
    implements Factory<RemoteContactChangesPageToDomainMapper> {
  public final Provider<RichContactDTOToContactMapper> contactMapperProvider;

  public RemoteContactChangesPageToDomainMapper_Factory(
      Provider<RichContactDTOToContactMapper> contactMapperProvider) {
    this.contactMapperProvider = contactMapperProvider;
  }

  @Override
  public RemoteContactChangesPageToDomainMapper get() {
    return new RemoteContactChangesPageToDomainMapper(contactMapperProvider.get());
  }
}

/*
 * Dagger factory whose single shared INSTANCE returns a new dependency-free
 * ContactToContactDTOMapper on each get.
 */
package com.elrefen.contacts.mapper;

import dagger.internal.Factory;

public final class ContactToContactDTOMapper_Factory
    implements Factory<ContactToContactDTOMapper> {
  public static final ContactToContactDTOMapper_Factory INSTANCE =
      new ContactToContactDTOMapper_Factory();

  @Override
  public ContactToContactDTOMapper get() {
    return new ContactToContactDTOMapper();
  }
}

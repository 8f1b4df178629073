/*
 * Dagger factory for the dependency-free ContactPhoneToContactPhoneDOMapper; its shared INSTANCE
 * builds a new mapper on each get.
 */
package com.elrefen.contacts.mapper;

import dagger.internal.Factory;

public final class ContactPhoneToContactPhoneDOMapper_Factory
    implements Factory<ContactPhoneToContactPhoneDOMapper> {
  public static final ContactPhoneToContactPhoneDOMapper_Factory
      INSTANCE = new ContactPhoneToContactPhoneDOMapper_Factory();

  @Override
  public ContactPhoneToContactPhoneDOMapper get() {
    return new ContactPhoneToContactPhoneDOMapper();
  }
}

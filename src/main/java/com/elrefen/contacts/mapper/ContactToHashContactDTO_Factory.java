/*
 * Dagger factory whose single INSTANCE creates a new ContactToHashContactDTO on every get.
 */
package com.elrefen.contacts.mapper;

import dagger.internal.Factory;

public final class ContactToHashContactDTO_Factory
    implements Factory<ContactToHashContactDTO> {
  public static final ContactToHashContactDTO_Factory INSTANCE =
      new ContactToHashContactDTO_Factory();

  @Override
  public ContactToHashContactDTO get() {
    return new ContactToHashContactDTO();
  }
}

/*
 * Dagger factory that builds a new ContactPhoneSorterBasedOnIsPrimary on every get(). The sorter's
 * constructor takes no arguments, so one stateless static INSTANCE of the factory is enough.
 */
package com.elrefen.messenger.participants.mapper;

import dagger.internal.Factory;

public final class ContactPhoneSorterBasedOnIsPrimary_Factory
    implements Factory<ContactPhoneSorterBasedOnIsPrimary> {
  public static final ContactPhoneSorterBasedOnIsPrimary_Factory INSTANCE =
      new ContactPhoneSorterBasedOnIsPrimary_Factory();

  @Override
  public ContactPhoneSorterBasedOnIsPrimary get() {
    return new ContactPhoneSorterBasedOnIsPrimary();
  }

  public static ContactPhoneSorterBasedOnIsPrimary newContactPhoneSorterBasedOnIsPrimary() {
    return new ContactPhoneSorterBasedOnIsPrimary();
  }
}

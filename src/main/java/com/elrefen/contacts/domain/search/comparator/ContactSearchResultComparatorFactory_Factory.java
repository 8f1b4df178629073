/*
 * Stateless Dagger factory whose shared INSTANCE returns a new
 * ContactSearchResultComparatorFactory on every get(), since that class takes no dependencies.
 */
package com.elrefen.contacts.domain.search.comparator;

import dagger.internal.Factory;

public final class ContactSearchResultComparatorFactory_Factory
    implements Factory<ContactSearchResultComparatorFactory> {
  public static final ContactSearchResultComparatorFactory_Factory INSTANCE =
      new ContactSearchResultComparatorFactory_Factory();

  @Override
  public ContactSearchResultComparatorFactory get() {
    return new ContactSearchResultComparatorFactory();
  }
}

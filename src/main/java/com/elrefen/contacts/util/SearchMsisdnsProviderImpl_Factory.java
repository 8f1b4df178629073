/*
 * Shared factory that gives Dagger a new SearchMsisdnsProviderImpl on each get() call. It needs no
 * dependencies.
 */
package com.elrefen.contacts.util;

import dagger.internal.Factory;

public final class SearchMsisdnsProviderImpl_Factory implements Factory<SearchMsisdnsProviderImpl> {
  public static final SearchMsisdnsProviderImpl_Factory INSTANCE =
      new SearchMsisdnsProviderImpl_Factory();

  @Override public SearchMsisdnsProviderImpl get() {
    return new SearchMsisdnsProviderImpl();
  }
}

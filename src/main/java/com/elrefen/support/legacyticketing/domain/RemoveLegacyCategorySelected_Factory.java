/*
 * Builds a RemoveLegacyCategorySelected bound to the ticketing repository obtained on each get()
 * call.
 */
package com.elrefen.support.legacyticketing.domain;

import com.elrefen.support.legacyticketing.data.LegacyTicketingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveLegacyCategorySelected_Factory implements Factory<RemoveLegacyCategorySelected> {
  /**
   * Must be set before get(), or get() throws NullPointerException.
   */
  public Provider<LegacyTicketingRepository> repository;

  @Override
  public RemoveLegacyCategorySelected get() {
    return new RemoveLegacyCategorySelected(repository.get());
  }
}

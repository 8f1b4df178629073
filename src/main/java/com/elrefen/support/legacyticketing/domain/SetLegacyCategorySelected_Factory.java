/*
 * Creates a SetLegacyCategorySelected around the ticketing repository, its only dependency and the
 * same one RemoveLegacyCategorySelected takes, with one repository fetch per get() call.
 */
package com.elrefen.support.legacyticketing.domain;

import com.elrefen.support.legacyticketing.data.LegacyTicketingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLegacyCategorySelected_Factory implements Factory<SetLegacyCategorySelected> {
  public Provider<LegacyTicketingRepository> repository;

  @Override
  public SetLegacyCategorySelected get() {
    return new SetLegacyCategorySelected(repository.get());
  }
}

/*
 * Creates a CreateLegacyTicket from the ticketing repository, the deferred factory and a
 * GetDeviceModel, asking each of the three providers once per get() call.
 */
package com.elrefen.support.legacyticketing.domain;

import com.elrefen.android.GetDeviceModel;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.support.legacyticketing.data.LegacyTicketingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateLegacyTicket_Factory implements Factory<CreateLegacyTicket> {
  public Provider<LegacyTicketingRepository> repository;

  public Provider<DeferredFactory> deferredFactory;

  /**
   * Holds a provider of GetDeviceModel rather than a value, and the value used is whatever that
   * provider returns when get() runs.
   */
  public Provider<GetDeviceModel> deviceModel;

  @Override
  public CreateLegacyTicket get() {
    return new CreateLegacyTicket(repository.get(), deferredFactory.get(), deviceModel.get());
  }
}

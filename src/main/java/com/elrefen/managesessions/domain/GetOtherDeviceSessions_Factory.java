/*
 * Builds a new GetOtherDeviceSessions from the same repository type that CloseSessions_Factory
 * uses. The field has no constructor and must be set before get() dereferences it.
 */
package com.elrefen.managesessions.domain;

import com.elrefen.managesessions.data.DeviceSessionData;
import com.elrefen.managesessions.data.ManageSessionError;
import com.elrefen.storage.FilterableRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

public final class GetOtherDeviceSessions_Factory implements Factory<GetOtherDeviceSessions> {
  public Provider<FilterableRepository<DeviceSessionData, ManageSessionError, Unit>> repository;

  @Override
  public GetOtherDeviceSessions get() {
    return new GetOtherDeviceSessions(repository.get());
  }
}

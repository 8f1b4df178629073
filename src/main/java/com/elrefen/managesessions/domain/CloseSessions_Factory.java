/*
 * Dagger factory for CloseSessions. Its repository provider is a public field that no constructor
 * sets, so it must be assigned before get() dereferences it.
 */
package com.elrefen.managesessions.domain;

import com.elrefen.managesessions.data.DeviceSessionData;
import com.elrefen.managesessions.data.ManageSessionError;
import com.elrefen.storage.FilterableRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

public final class CloseSessions_Factory implements Factory<CloseSessions> {
  public Provider<FilterableRepository<DeviceSessionData, ManageSessionError, Unit>> repository;

  @Override
  public CloseSessions get() {
    return new CloseSessions(repository.get());
  }
}

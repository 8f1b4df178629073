/*
 * Creates a new StrictModeRepository on each get from the API client provider, which must be
 * assigned first because get dereferences it.
 */
package com.elrefen.messenger.strictmode.domain.repository;

import com.elrefen.messenger.strictmode.network.StrictModeApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StrictModeRepository_Factory implements Factory<StrictModeRepository> {
  public Provider<StrictModeApiClient> apiClientProvider;

  @Override
  public StrictModeRepository get () {
    return new StrictModeRepository(apiClientProvider.get());
  }
}

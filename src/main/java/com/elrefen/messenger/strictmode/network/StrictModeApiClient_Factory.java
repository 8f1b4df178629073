/*
 * Builds a new StrictModeApiClient around the Neo instance from neoProvider on each get, so that
 * field must be assigned first.
 */
package com.elrefen.messenger.strictmode.network;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StrictModeApiClient_Factory implements Factory<StrictModeApiClient> {
  public Provider<Neo> neoProvider;

  @Override
  public StrictModeApiClient get () {
    return new StrictModeApiClient(neoProvider.get());
  }
}

/*
 * Dagger factory that builds a new SendPhoneInfoApiClient on each get call; neoProvider must be
 * set before get runs.
 */
package com.elrefen.messenger.phoneinfo.network;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendPhoneInfoApiClient_Factory implements Factory<SendPhoneInfoApiClient> {
  public Provider<Neo> neoProvider;

  @Override
  public SendPhoneInfoApiClient get() {
    return new SendPhoneInfoApiClient(neoProvider.get());
  }
}

/*
 * Creates a new SignUpApiClient on each get call with the Neo sender from neoProvider, which must
 * be set before get.
 */
package com.elrefen.messenger.global.signup.ioc;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpApiClient_Factory implements Factory<SignUpApiClient> {
  public Provider<Neo> neoProvider;

  @Override
  public SignUpApiClient get() {
    return new SignUpApiClient(neoProvider.get());
  }
}

/*
 * Dagger factory that builds a new VerifyPhoneActionProvider around the Context its provider
 * returns.
 */
package com.elrefen.messenger.verifyphone;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPhoneActionProvider_Factory
    implements Factory<VerifyPhoneActionProvider> {
  public final Provider<Context> contextProvider;

  public VerifyPhoneActionProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is resolved on every call, so no provider instance is reused between calls.
   */
  @Override
  public VerifyPhoneActionProvider get() {
    return new VerifyPhoneActionProvider(contextProvider.get());
  }
}

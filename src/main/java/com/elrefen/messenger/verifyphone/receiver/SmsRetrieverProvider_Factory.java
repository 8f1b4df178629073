/*
 * Creates an SmsRetrieverProvider on each get call and hands it the Context from its provider.
 */
package com.elrefen.messenger.verifyphone.receiver;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsRetrieverProvider_Factory implements Factory<SmsRetrieverProvider> {
  public Provider<Context> contextProvider;

  @Override
  public SmsRetrieverProvider get() {
    return new SmsRetrieverProvider(contextProvider.get());
  }
}

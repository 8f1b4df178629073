/*
 * Creates an SmsReceiverManager on each get call from a Context, an SmsRetrieverProvider and the
 * build-config wrapper.
 */
package com.elrefen.messenger.verifyphone.receiver;

import android.content.Context;

import com.elrefen.messenger.util.BuildConfigWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsReceiverManager_Factory implements Factory<SmsReceiverManager> {
  public Provider<Context> contextProvider;

  public Provider<SmsRetrieverProvider> smsRetrieverProviderProvider;

  public Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  @Override
  public SmsReceiverManager get() {
    // Every provider field must be set before get runs; the arguments keep the constructor's
    // order.
    return new SmsReceiverManager(
        contextProvider.get(), smsRetrieverProviderProvider.get(), buildConfigWrapperProvider.get());
  }
}

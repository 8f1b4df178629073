/*
 * Creates a new SmsReceiverDelegate on each get call, wrapped around the SmsDispatcher its
 * provider supplies.
 */
package com.elrefen.messenger.verifyphone.receiver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsReceiverDelegate_Factory implements Factory<SmsReceiverDelegate> {
  public Provider<SmsDispatcher> smsDispatcherProvider;

  @Override
  public SmsReceiverDelegate get() {
    return new SmsReceiverDelegate(smsDispatcherProvider.get());
  }
}

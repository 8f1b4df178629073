/*
 * Dagger factory that builds a new SendPhoneInfoInteractor on each get call from the sender
 * provider.
 */
package com.elrefen.messenger.phoneinfo.ioc;

import com.elrefen.messenger.phoneinfo.PhoneInfoSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendPhoneInfoInteractor_Factory implements Factory<SendPhoneInfoInteractor> {
  /**
   * Must be assigned before get runs, because get dereferences it.
   */
  public Provider<PhoneInfoSender> phoneInfoSenderProvider;

  @Override
  public SendPhoneInfoInteractor get() {
    return new SendPhoneInfoInteractor(phoneInfoSenderProvider.get());
  }
}

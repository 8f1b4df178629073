/*
 * Dagger factory that gets an interactor from its provider and has the module return it as
 * SendPhoneInfo, failing on a null result.
 */
package com.elrefen.messenger.phoneinfo.ioc;

import com.elrefen.messenger.phoneinfo.interactor.SendPhoneInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SendPhoneInfoModule_ProvideSendPhoneInfoFactory implements Factory<SendPhoneInfo> {
  /**
   * Both fields must be set before get runs, because get uses them without checks.
   */
  public SendPhoneInfoModule module;
  public Provider<SendPhoneInfoInteractor> sendPhoneInfoInteractorProvider;

  @Override
  public SendPhoneInfo get() {
    return provideSendPhoneInfo(
        module, sendPhoneInfoInteractorProvider.get());
  }

  /**
   * Static, so the same null-checked module call can be made without a factory instance. It throws
   * NullPointerException if the module returns null.
   */
  public static SendPhoneInfo provideSendPhoneInfo(SendPhoneInfoModule instance,
                                                          SendPhoneInfoInteractor sendPhoneInfoInteractor) {
    SendPhoneInfo info = instance.provideSendPhoneInfo(sendPhoneInfoInteractor);
    Preconditions.checkNotNull(info, "Cannot return null from a non-@Nullable @Provides method");
    return info;
  }
}

/*
 * Supplies the PhoneNumberUtil from the module's providePhoneNumberUtil, with a null check on the
 * result.
 */
package com.elrefen.messenger.core.ioc;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessengerLegacyModule_ProvidesPhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  public final MessengerLegacyModule module;

  public MessengerLegacyModule_ProvidesPhoneNumberUtilFactory(MessengerLegacyModule module) {
    this.module = module;
  }

  @Override
  public PhoneNumberUtil get() {
    // Called on every get(); whether the same PhoneNumberUtil comes back each time is up to the
    // module method.
    return Preconditions.checkNotNull(
        module.providePhoneNumberUtil(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the ShortNumberInfo from the module's provideShortNumberInfo, throwing
 * NullPointerException if that method returns null.
 */
package com.elrefen.messenger.core.ioc;

import com.google.i18n.phonenumbers.ShortNumberInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessengerLegacyModule_ShortNumberInfoFactory implements Factory<ShortNumberInfo> {
  public final MessengerLegacyModule module;

  public MessengerLegacyModule_ShortNumberInfoFactory(MessengerLegacyModule module) {
    this.module = module;
  }

  @Override
  public ShortNumberInfo get() {
    // No caching here; each get() asks the module again.
    return Preconditions.checkNotNull(
        module.provideShortNumberInfo(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

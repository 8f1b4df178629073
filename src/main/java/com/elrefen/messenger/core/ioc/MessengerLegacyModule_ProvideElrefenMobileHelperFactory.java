/*
 * Supplies an ElrefenMobileHelper by passing the instance taken from helperImplProvider to the
 * module's provideElrefenMobileHelper, and refuses a null result.
 */
package com.elrefen.messenger.core.ioc;

import com.elrefen.messenger.helper.ElrefenMobileHelper;
import com.elrefen.messenger.helper.ElrefenMobileHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessengerLegacyModule_ProvideElrefenMobileHelperFactory implements Factory<ElrefenMobileHelper> {
  /**
   * No constructor sets this field or helperImplProvider, so both must be assigned before get()
   * runs or it throws NullPointerException.
   */
  public MessengerLegacyModule module;

  public Provider<ElrefenMobileHelperImpl> helperImplProvider;

  @Override
  public ElrefenMobileHelper get() {
    return Preconditions.checkNotNull(
        module.provideElrefenMobileHelper(helperImplProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

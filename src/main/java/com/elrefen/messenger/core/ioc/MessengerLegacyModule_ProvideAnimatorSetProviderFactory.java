/*
 * Supplies AnimatorSetProvider through the module's provideAnimatorSetProvider, with no input but
 * the module field, which must be set first. A null result throws NullPointerException.
 */
package com.elrefen.messenger.core.ioc;

import com.elrefen.messenger.ui.component.animation.AnimatorSetProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessengerLegacyModule_ProvideAnimatorSetProviderFactory implements Factory<AnimatorSetProvider> {
  public MessengerLegacyModule module;

  @Override
  public AnimatorSetProvider get() {
    return Preconditions.checkNotNull(module.provideAnimatorSetProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

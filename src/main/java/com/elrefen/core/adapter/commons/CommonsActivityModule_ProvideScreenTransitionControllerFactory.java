/*
 * Supplies ScreenTransitionController. get() resolves a ScreenTransitionControllerAdapter from its
 * provider, and the static method asks CommonsActivityModule to expose it, throwing on null.
 */
package com.elrefen.core.adapter.commons;

import com.elrefen.commons.ui.adapter.ScreenTransitionController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonsActivityModule_ProvideScreenTransitionControllerFactory implements Factory<ScreenTransitionController> {
  public CommonsActivityModule module;

  public Provider<ScreenTransitionControllerAdapter> adapterProvider;

  @Override
  public ScreenTransitionController get() {
    // The adapter is resolved on each call; module and adapterProvider must already be set.
    return provideScreenTransitionController(module, adapterProvider.get());
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns null; otherwise it
   * returns the module's value.
   */
  public static ScreenTransitionController provideScreenTransitionController(CommonsActivityModule instance, ScreenTransitionControllerAdapter adapter) {
    return Preconditions.checkNotNull(instance.provideScreenTransitionController(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

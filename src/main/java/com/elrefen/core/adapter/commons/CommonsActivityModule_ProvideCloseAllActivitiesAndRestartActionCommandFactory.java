/*
 * Supplies the CloseAllActivitiesAndRestartActionCommand binding. get() resolves the adapter from
 * its provider, and the static method asks the stored CommonsActivityModule to expose it. It
 * throws NullPointerException if the module returns null.
 */
package com.elrefen.core.adapter.commons;

import com.elrefen.commons.ui.adapter.CloseAllActivitiesAndRestartActionCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonsActivityModule_ProvideCloseAllActivitiesAndRestartActionCommandFactory implements Factory<CloseAllActivitiesAndRestartActionCommand> {
  public CommonsActivityModule module;

  public Provider<CloseAllActivitiesAndRestartActionCommandAdapter> adapterProvider;

  @Override
  public CloseAllActivitiesAndRestartActionCommand get() {
    // Both public fields are read here and must be set before the first call, since no constructor
    // assigns them.
    return provideCloseAllActivitiesAndRestartActionCommand(module, adapterProvider.get());
  }

  /**
   * Static so the checked conversion can run with any module and adapter, without a factory
   * instance.
   */
  public static CloseAllActivitiesAndRestartActionCommand provideCloseAllActivitiesAndRestartActionCommand(CommonsActivityModule instance, CloseAllActivitiesAndRestartActionCommandAdapter adapter) {
    return Preconditions.checkNotNull(instance.provideCloseAllActivitiesAndRestartActionCommand(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

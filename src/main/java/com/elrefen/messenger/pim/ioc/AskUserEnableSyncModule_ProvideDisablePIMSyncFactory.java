/*
 * Supplies the DisablePIMSync binding by passing an interactor from interactorProvider to the
 * module's provideDisablePIMSync method. It rejects a null result, so the binding never hands out
 * null.
 */
package com.elrefen.messenger.pim.ioc;

import com.elrefen.messenger.pim.interactor.DisablePIMSync;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AskUserEnableSyncModule_ProvideDisablePIMSyncFactory implements Factory<DisablePIMSync> {
  public AskUserEnableSyncModule module;
  public Provider<DisablePIMSyncInteractor> interactorProvider;

  /**
   * The interactor parameter is typed Object and cast to DisablePIMSyncInteractor, so any other
   * type fails with ClassCastException.
   */
  public static DisablePIMSync provideDisablePIMSync(AskUserEnableSyncModule instance, Object interactor) {
    DisablePIMSync disablePIMSync = instance.provideDisablePIMSync((DisablePIMSyncInteractor)interactor);
    // Dagger's checkNotNull throws NullPointerException with this message when the module returns
    // null.
    Preconditions.checkNotNull(disablePIMSync, "Cannot return null from a non-@Nullable @Provides method");
    return disablePIMSync;
  }

  @Override
  public DisablePIMSync get() {
    return provideDisablePIMSync(module, interactorProvider.get());
  }
}

/*
 * Supplies SwitchAccount to the graph. It hands the interactor from
 * switchAccountInteractorProvider to SessionModule.provideSwitchAccount and throws a
 * NullPointerException if that returns null.
 */
package com.elrefen.messenger.login.ioc;

import com.elrefen.messenger.multiaccount.usecase.SwitchAccount;
import com.elrefen.messenger.multiaccount.usecase.ioc.SwitchAccountInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_ProvideSwitchAccount$app_movistarECReleaseFactory
  implements Factory<SwitchAccount>
{
  public SessionModule module;
  public Provider<SwitchAccountInteractor> switchAccountInteractorProvider;
  
  /**
   * This method is static, so it can build the SwitchAccount from a module and an already resolved
   * interactor without a factory instance; get() calls it with its own fields.
   */
  public static SwitchAccount provideSwitchAccount(SessionModule module, SwitchAccountInteractor interactor)
  {
    return Preconditions.checkNotNull(module.provideSwitchAccount(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public SwitchAccount get()
  {
    return provideSwitchAccount(this.module, this.switchAccountInteractorProvider.get());
  }
}

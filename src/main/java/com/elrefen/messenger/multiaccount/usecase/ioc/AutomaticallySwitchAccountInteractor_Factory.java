/*
 * Builds an AutomaticallySwitchAccountInteractor on each get call by pulling a Context, a
 * SwitchAccount, a KillApplicationAndOpenMainScreenAction and a MessengerSession from their
 * providers, in that order.
 */
package com.elrefen.messenger.multiaccount.usecase.ioc;

import android.content.Context;

import com.elrefen.messenger.multiaccount.ui.action.KillApplicationAndOpenMainScreenAction;
import com.elrefen.messenger.multiaccount.usecase.SwitchAccount;
import com.elrefen.messenger.session.MessengerSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutomaticallySwitchAccountInteractor_Factory
    implements Factory<AutomaticallySwitchAccountInteractor> {
  /**
   * These public fields have no constructor that sets them, so all four must be assigned before
   * get runs, because get dereferences each one.
   */
  public Provider<Context> context;
  public Provider<SwitchAccount> switchAccount;
  public Provider<KillApplicationAndOpenMainScreenAction> killApplicationAction;
  public Provider<MessengerSession> messengerSession;

  @Override
  public AutomaticallySwitchAccountInteractor get() {
    return new AutomaticallySwitchAccountInteractor(
        context.get(), switchAccount.get(), killApplicationAction.get(), messengerSession.get());
  }
}

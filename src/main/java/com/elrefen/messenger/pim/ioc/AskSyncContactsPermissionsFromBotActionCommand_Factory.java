/*
 * Builds a new contacts-permission action command each time it is asked, using a context supplied
 * through a provider.
 */
package com.elrefen.messenger.pim.ioc;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AskSyncContactsPermissionsFromBotActionCommand_Factory implements Factory<AskSyncContactsPermissionsFromBotActionCommand> {
  public Provider<Context> contextProvider;

  @Override
  public AskSyncContactsPermissionsFromBotActionCommand get() {
    // contextProvider must be assigned before get is called, and each call builds a separate
    // command instance.
    return new AskSyncContactsPermissionsFromBotActionCommand(contextProvider.get());
  }
}

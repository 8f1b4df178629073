/*
 * Dagger factory for ShowUserAccountSelectorDialogActionProvider; the provider has no
 * dependencies, so one shared INSTANCE is enough, while get() still returns a new provider on each
 * call.
 */
package com.elrefen.messenger.multiaccount.ui.action;

import dagger.internal.Factory;

public final class ShowUserAccountSelectorDialogActionProvider_Factory implements Factory<ShowUserAccountSelectorDialogActionProvider> {
  public static final ShowUserAccountSelectorDialogActionProvider_Factory INSTANCE = new ShowUserAccountSelectorDialogActionProvider_Factory();

  @Override
  public ShowUserAccountSelectorDialogActionProvider get() {
    return new ShowUserAccountSelectorDialogActionProvider();
  }
}

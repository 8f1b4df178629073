/*
 * Hands out a new AskForLogoutDialogFragmentProvider on every get call; it takes no dependencies.
 */
package com.elrefen.messenger.verifyphone.view;

import dagger.internal.Factory;

public final class AskForLogoutDialogFragmentProvider_Factory implements Factory<AskForLogoutDialogFragmentProvider> {
  static {
    new AskForLogoutDialogFragmentProvider_Factory();
  }

  @Override
  public AskForLogoutDialogFragmentProvider get() {
    return new AskForLogoutDialogFragmentProvider();
  }
}

/*
 * Gives a new ErrorDialogFragmentProvider on every get call; nothing is injected into it.
 */
package com.elrefen.messenger.verifyphone.view;

import dagger.internal.Factory;

public final class ErrorDialogFragmentProvider_Factory implements Factory<ErrorDialogFragmentProvider> {
  static {
    new ErrorDialogFragmentProvider_Factory();
  }

  @Override
  public ErrorDialogFragmentProvider get() {
    return new ErrorDialogFragmentProvider();
  }
}

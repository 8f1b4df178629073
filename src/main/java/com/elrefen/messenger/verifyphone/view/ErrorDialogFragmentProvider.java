/*
 * Each create call returns a new dialog instance, so callers obtain it through injection.
 */
package com.elrefen.messenger.verifyphone.view;

import javax.inject.Inject;

/** Builds the connection error dialog. */
public class ErrorDialogFragmentProvider {

  @Inject
  public ErrorDialogFragmentProvider() {
  }

  public ErrorDialogFragment create() {
    return new ErrorDialogFragment();
  }
}

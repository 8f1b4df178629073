/*
 * Each create call returns a new dialog instance, so callers obtain it through injection.
 */
package com.elrefen.messenger.verifyphone.view;

import javax.inject.Inject;

/** Builds the no-more-codes-today notice. */
public class RetryTomorrowDialogFragmentProvider {

  @Inject
  public RetryTomorrowDialogFragmentProvider() {
  }

  public RetryTomorrowDialogFragment create() {
    return new RetryTomorrowDialogFragment();
  }
}

/*
 * Supplies a new RetryTomorrowDialogFragmentProvider on each get call through the dagger Factory
 * interface, using its no-argument constructor.
 */
package com.elrefen.messenger.verifyphone.view;

import dagger.internal.Factory;

public final class RetryTomorrowDialogFragmentProvider_Factory implements Factory<RetryTomorrowDialogFragmentProvider> {
  private static final RetryTomorrowDialogFragmentProvider_Factory INSTANCE = new RetryTomorrowDialogFragmentProvider_Factory();

  @Override
  public RetryTomorrowDialogFragmentProvider get() {
    return new RetryTomorrowDialogFragmentProvider();
  }
}

/*
 * Supplies a new LoadingFragmentProvider on each get call through the dagger Factory interface,
 * using its no-argument constructor.
 */
package com.elrefen.messenger.verifyphone.view;

import dagger.internal.Factory;

public final class LoadingFragmentProvider_Factory implements Factory<LoadingFragmentProvider> {
  private static final LoadingFragmentProvider_Factory INSTANCE = new LoadingFragmentProvider_Factory();

  @Override
  public LoadingFragmentProvider get() {
    return new LoadingFragmentProvider();
  }
}

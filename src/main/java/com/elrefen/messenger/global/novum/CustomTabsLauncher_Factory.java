/*
 * Creates a new CustomTabsLauncher from the context provider on each get() call; the context field
 * must be set first.
 */
package com.elrefen.messenger.global.novum;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomTabsLauncher_Factory implements Factory<CustomTabsLauncher> {
  public Provider<Context> context;

  @Override
  public CustomTabsLauncher get() {
    Provider<Context> context = this.context;

    return new CustomTabsLauncher(
      context.get()
    );
  }
}

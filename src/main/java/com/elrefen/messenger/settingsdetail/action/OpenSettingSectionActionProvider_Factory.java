/*
 * Dagger factory whose get() builds a fresh OpenSettingSectionActionProvider each time, from the
 * context its provider supplies at that call.
 */
package com.elrefen.messenger.settingsdetail.action;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenSettingSectionActionProvider_Factory implements Factory<OpenSettingSectionActionProvider> {
  public final Provider<Context> contextProvider;

  public OpenSettingSectionActionProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OpenSettingSectionActionProvider get() {
    return new OpenSettingSectionActionProvider(contextProvider.get());
  }
}

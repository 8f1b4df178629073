/*
 * Dagger factory that builds a new OpenCameraActionProvider on each get() from the Context
 * supplied by its provider, which is fixed at construction.
 */
package com.elrefen.messenger.opencamera;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenCameraActionProvider_Factory implements Factory<OpenCameraActionProvider> {
  public final Provider<Context> contextProvider;

  public OpenCameraActionProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override public OpenCameraActionProvider get() {
    return new OpenCameraActionProvider(this.contextProvider.get());
  }
}

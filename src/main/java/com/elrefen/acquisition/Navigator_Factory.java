/*
 * Creates a Navigator bound to the Context from contextProvider. The provider is fixed at
 * construction and queried again on each get().
 */
package com.elrefen.acquisition;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Navigator_Factory implements Factory<Navigator> {
  public final Provider<Context> contextProvider;

  public Navigator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Navigator get() {
    return new Navigator(contextProvider.get());
  }
}

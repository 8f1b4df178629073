/*
 * Dagger factory creating a new OpenUrlActionProvider on each get() from contextProvider, which
 * must be assigned first.
 */
package com.elrefen.messenger.settingsdetail.action;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenUrlActionProvider_Factory implements Factory<OpenUrlActionProvider> {
  public Provider<Context> contextProvider;

  @Override
  public OpenUrlActionProvider get() {
    return new OpenUrlActionProvider(contextProvider.get());
  }
}

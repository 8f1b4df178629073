/*
 * Dagger factory that asks contextProvider for a context on every get() call, so the public field
 * must be assigned before get() is used.
 */
package com.elrefen.messenger.settings.ui.action;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenMainWithOwnProfileAction_Factory implements Factory<OpenMainWithOwnProfileAction> {
  public Provider<Context> contextProvider;

  @Override
  public OpenMainWithOwnProfileAction get() {
    return new OpenMainWithOwnProfileAction(contextProvider.get());
  }
}

/*
 * Dagger factory for SimpleOptionRenderer: get builds one from contextProvider's Context, and
 * newInstance takes the Context directly.
 */
package com.elrefen.messenger.settings.ui.renderer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleOptionRenderer_Factory implements Factory<SimpleOptionRenderer> {
  public Provider<Context> contextProvider;

  public static SimpleOptionRenderer newInstance(Context context) {
    return new SimpleOptionRenderer(context);
  }

  @Override
  public SimpleOptionRenderer get() {
    return new SimpleOptionRenderer(contextProvider.get());
  }
}

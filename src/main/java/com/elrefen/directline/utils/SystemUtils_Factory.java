/*
 * Dagger factory that builds a SystemUtils around an Android Context.
 */
package com.elrefen.directline.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemUtils_Factory implements Factory<SystemUtils> {
  public final Provider<Context> contextProvider;

  public SystemUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemUtils get() {
    // No caching is done here: each call builds a new object from the provider's current Context.
    return new SystemUtils(contextProvider.get());
  }
}

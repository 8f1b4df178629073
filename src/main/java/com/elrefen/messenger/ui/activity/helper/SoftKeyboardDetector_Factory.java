/*
 * Creates a new SoftKeyboardDetector on each get() from the shared preferences and resource
 * providers. Unlike the field-assigned factories, it takes both providers in its constructor and
 * keeps them final, so they cannot be swapped after it is built.
 */
package com.elrefen.messenger.ui.activity.helper;

import android.content.SharedPreferences;

import com.elrefen.core.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoftKeyboardDetector_Factory implements Factory<SoftKeyboardDetector> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;
  public final Provider<ResourceProvider> resourceProviderProvider;

  public SoftKeyboardDetector_Factory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<ResourceProvider> resourceProviderProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public SoftKeyboardDetector get() {
    return new SoftKeyboardDetector(sharedPreferencesProvider.get(), resourceProviderProvider.get());
  }
}

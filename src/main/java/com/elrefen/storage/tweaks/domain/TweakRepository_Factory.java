/*
 * Builds a TweakRepository each time get is called, taking one instance from each of its three
 * providers, in constructor order.
 */
package com.elrefen.storage.tweaks.domain;

import android.content.SharedPreferences;

import com.elrefen.storage.tweaks.storage.SharedPreferencesBasedTweakStorage;
import com.elrefen.storage.tweaks.usecase.TweakStatusDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TweakRepository_Factory implements Factory<TweakRepository> {
  public final Provider<SharedPreferencesBasedTweakStorage> storageProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<TweakStatusDispatcher> dispatcherProvider;

  public TweakRepository_Factory(
      Provider<SharedPreferencesBasedTweakStorage> storageProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<TweakStatusDispatcher> dispatcherProvider) {
    this.storageProvider = storageProvider;
    this.preferencesProvider = preferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TweakRepository get() {
    // Nothing is cached here, so each call creates a new repository, and each new repository
    // registers its own preference listener.
    return new TweakRepository(
        storageProvider.get(), preferencesProvider.get(), dispatcherProvider.get());
  }
}

/*
 * Builds a new ApplyApplicationTheme on every get() call from one Context and one ThemeOverrideBL,
 * pulled from the two providers stored at construction.
 */
package com.elrefen.ui.theme.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyApplicationTheme_Factory implements Factory<ApplyApplicationTheme> {
  public final Provider<Context> contextProvider;

  public final Provider<ThemeOverrideBL> themeOverrideProvider;

  public ApplyApplicationTheme_Factory(
      Provider<Context> contextProvider, Provider<ThemeOverrideBL> themeOverrideProvider) {
    this.contextProvider = contextProvider;
    this.themeOverrideProvider = themeOverrideProvider;
  }

  @Override
  public ApplyApplicationTheme get() {
    // Both providers are called again on each get(), so any sharing of the context or the override
    // object comes from the providers themselves.
    return new ApplyApplicationTheme(contextProvider.get(), themeOverrideProvider.get());
  }
}

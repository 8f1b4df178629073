/*
 * Builds a new ApplyActivityTheme on every get() call from one Activity and one ThemeOverrideBL,
 * pulled from the two providers stored at construction.
 */
package com.elrefen.ui.theme.domain;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyActivityTheme_Factory implements Factory<ApplyActivityTheme> {
  public final Provider<Activity> activityProvider;

  public final Provider<ThemeOverrideBL> themeOverrideProvider;

  public ApplyActivityTheme_Factory(
      Provider<Activity> activityProvider, Provider<ThemeOverrideBL> themeOverrideProvider) {
    this.activityProvider = activityProvider;
    this.themeOverrideProvider = themeOverrideProvider;
  }

  @Override
  public ApplyActivityTheme get() {
    // Providers are called in constructor order, activity first. Whether each call gets a shared
    // instance depends on how the providers are bound.
    return new ApplyActivityTheme(activityProvider.get(), themeOverrideProvider.get());
  }
}

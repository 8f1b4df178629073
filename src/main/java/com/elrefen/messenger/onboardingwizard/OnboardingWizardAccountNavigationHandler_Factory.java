/*
 * Dagger factory that builds a new OnboardingWizardAccountNavigationHandler on each get() from the
 * Context its provider yields; contextProvider has to be assigned before get() is called, since no
 * constructor sets it.
 */
package com.elrefen.messenger.onboardingwizard;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingWizardAccountNavigationHandler_Factory implements Factory<OnboardingWizardAccountNavigationHandler> {
  public Provider<Context> contextProvider;

  @Override
  public OnboardingWizardAccountNavigationHandler get() {
    return new OnboardingWizardAccountNavigationHandler(
            contextProvider.get()
    );
  }
}

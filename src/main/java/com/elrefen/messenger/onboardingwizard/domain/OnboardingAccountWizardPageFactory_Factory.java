/*
 * Dagger factory that builds a new OnboardingAccountWizardPageFactory on each get() from the
 * ResourceProvider its provider yields; resourceProvider has to be assigned before get() is
 * called, since no constructor sets it.
 */
package com.elrefen.messenger.onboardingwizard.domain;

import com.elrefen.core.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingAccountWizardPageFactory_Factory implements Factory<OnboardingAccountWizardPageFactory> {
  public Provider<ResourceProvider> resourceProvider;

  @Override
  public OnboardingAccountWizardPageFactory get() {
    return new OnboardingAccountWizardPageFactory(
            resourceProvider.get()
    );
  }
}

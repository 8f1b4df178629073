/*
 * Each get() call builds a new ResetMainNavigation from the business logic currently returned by
 * the provider fixed at construction. No instance is cached, so repeated calls give distinct
 * objects.
 */
package com.elrefen.core.navigation.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetMainNavigation_Factory implements Factory<ResetMainNavigation> {
  public final Provider<SectionNavigationBusinessLogic> businessLogicProvider;
  public ResetMainNavigation_Factory(
      Provider<SectionNavigationBusinessLogic> businessLogicProvider) {
    this.businessLogicProvider = businessLogicProvider;
  }

  @Override
  public ResetMainNavigation get() {
    return new ResetMainNavigation(businessLogicProvider.get());
  }
}

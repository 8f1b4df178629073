/*
 * Each get() call builds a new SetInitialSectionIfNeeded from the business logic that the provider
 * set at construction returns then. Nothing is cached, so repeated calls give separate instances.
 */
package com.elrefen.core.navigation.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetInitialSectionIfNeeded_Factory implements Factory<SetInitialSectionIfNeeded> {
  public final Provider<SectionNavigationBusinessLogic> businessLogicProvider;
  public SetInitialSectionIfNeeded_Factory(
      Provider<SectionNavigationBusinessLogic> businessLogicProvider) {
    this.businessLogicProvider = businessLogicProvider;
  }
  @Override
  public SetInitialSectionIfNeeded get() {
    return new SetInitialSectionIfNeeded(businessLogicProvider.get());
  }
}

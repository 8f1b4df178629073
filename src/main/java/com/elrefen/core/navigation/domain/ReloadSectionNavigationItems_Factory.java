/*
 * Each get() call builds a new ReloadSectionNavigationItems around whatever business logic
 * businessLogicProvider currently returns.
 */
package com.elrefen.core.navigation.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReloadSectionNavigationItems_Factory implements Factory<ReloadSectionNavigationItems> {
  public Provider<SectionNavigationBusinessLogic> businessLogicProvider;
  @Override
  public ReloadSectionNavigationItems get() {
    return new ReloadSectionNavigationItems(businessLogicProvider.get());
  }
}

/*
 * Each get() call builds a new GetSectionNavigationState around the business logic that
 * businessLogicProvider returns at that moment.
 */
package com.elrefen.core.navigation.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSectionNavigationState_Factory implements Factory<GetSectionNavigationState> {
  public Provider<SectionNavigationBusinessLogic> businessLogicProvider;

  @Override
  public GetSectionNavigationState get() {
    return new GetSectionNavigationState(businessLogicProvider.get());
  }
}

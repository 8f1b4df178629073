/*
 * Each get() call wraps the business logic currently returned by businessLogicProvider in a new
 * SetCurrentSection.
 */
package com.elrefen.core.navigation.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCurrentSection_Factory implements Factory<SetCurrentSection> {
  public Provider<SectionNavigationBusinessLogic> businessLogicProvider;
  @Override
  public SetCurrentSection get() {
    return new SetCurrentSection(businessLogicProvider.get());
  }
}

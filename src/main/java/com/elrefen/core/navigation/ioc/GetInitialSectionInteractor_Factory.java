/*
 * Each get() call builds a new GetInitialSectionInteractor from the MainNavigationConfigRepository
 * that repositoryProvider currently returns. The provider field is not final and can be replaced
 * between calls.
 */
package com.elrefen.core.navigation.ioc;

import com.elrefen.core.navigation.config.domain.MainNavigationConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInitialSectionInteractor_Factory implements Factory<GetInitialSectionInteractor> {
  public Provider<MainNavigationConfigRepository> repositoryProvider;
  @Override
  public GetInitialSectionInteractor get() {
    return new GetInitialSectionInteractor(repositoryProvider.get());
  }
}

/*
 * Builds a GetLocaleConfigInteractor on each get call, using a repository supplied by the injected
 * provider.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.config.repository.LocaleConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocaleConfigInteractor_Factory
    implements Factory<GetLocaleConfigInteractor> {
  public final Provider<LocaleConfigRepository> repositoryProvider;

  public GetLocaleConfigInteractor_Factory(Provider<LocaleConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLocaleConfigInteractor get() {
    // The repository provider is called per request, so the repository's own binding decides
    // whether interactors share one repository.
    return new GetLocaleConfigInteractor(repositoryProvider.get());
  }
}

/*
 * Builds the section-navigation business logic on request: get() pulls one value from each of four
 * providers (the String-keyed navigation state repository, the main navigation config repository,
 * the navigation items provider and the assistant-enabled check) and hands them in that order to
 * the module's provider method. The module and providers are fixed at construction. Each get()
 * asks the providers again, so whether callers share one instance depends on how those providers
 * are bound.
 */
package com.elrefen.core.navigation;

import com.elrefen.core.navigation.config.domain.MainNavigationConfigRepository;
import com.elrefen.core.navigation.domain.SectionNavigationBusinessLogic;
import com.elrefen.core.navigation.domain.SectionNavigationState;
import com.elrefen.core.navigation.model.provider.NavigationItemsProvider;
import com.elrefen.messenger.assistant.usecase.IsAssistantEnabled;
import com.elrefen.storage.ElementNotFound;
import com.elrefen.storage.FilterableRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SectionNavigationModule_ProvideSectionNavigationBusinessLogicFactory implements Factory<SectionNavigationBusinessLogic> {
  public final SectionNavigationModule module;
  public final Provider<FilterableRepository<SectionNavigationState, ElementNotFound, String>> stateRepositoryProvider;
  public final Provider<MainNavigationConfigRepository> mainNavigationConfigRepositoryProvider;
  public final Provider<NavigationItemsProvider> navigationItemsProviderProvider;
  public final Provider<IsAssistantEnabled> isAssistantEnabledProvider;
  public SectionNavigationModule_ProvideSectionNavigationBusinessLogicFactory(SectionNavigationModule module, Provider<FilterableRepository<SectionNavigationState, ElementNotFound, String>> stateRepositoryProvider, Provider<MainNavigationConfigRepository> mainNavigationConfigRepositoryProvider, Provider<NavigationItemsProvider> navigationItemsProviderProvider, Provider<IsAssistantEnabled> isAssistantEnabledProvider) {
    this.module = module;
    this.stateRepositoryProvider = stateRepositoryProvider;
    this.mainNavigationConfigRepositoryProvider = mainNavigationConfigRepositoryProvider;
    this.navigationItemsProviderProvider = navigationItemsProviderProvider;
    this.isAssistantEnabledProvider = isAssistantEnabledProvider;
  }

  @Override
  public SectionNavigationBusinessLogic get() {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // module method returns null, so callers never receive null from this factory.
    return Preconditions.checkNotNull(module.provideSectionNavigationBusinessLogic(stateRepositoryProvider.get(), mainNavigationConfigRepositoryProvider.get(), navigationItemsProviderProvider.get(), isAssistantEnabledProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

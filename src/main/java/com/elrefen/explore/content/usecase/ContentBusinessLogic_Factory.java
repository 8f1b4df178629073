/*
 * Wires the ContentBusinessLogic use case from three filter steps and a current-content reader,
 * all given as providers. The constructor only stores the providers, and get resolves all four to
 * build a new ContentBusinessLogic. Other factories in this package that take a
 * ContentBusinessLogic provider receive whatever instance that provider supplies.
 */
package com.elrefen.explore.content.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentBusinessLogic_Factory implements Factory<ContentBusinessLogic> {
  public final Provider<FilterSupportedModules> filterSupportedModulesProvider;
  public final Provider<FilterModulesWithCards> filterModulesWithCardsProvider;
  public final Provider<FilterActiveCards> filterActiveCardsProvider;
  public final Provider<GetCurrentContent> getCurrentContentProvider;

  public ContentBusinessLogic_Factory(
      Provider<FilterSupportedModules> filterSupportedModulesProvider,
      Provider<FilterModulesWithCards> filterModulesWithCardsProvider,
      Provider<FilterActiveCards> filterActiveCardsProvider,
      Provider<GetCurrentContent> getCurrentContentProvider) {
    this.filterSupportedModulesProvider = filterSupportedModulesProvider;
    this.filterModulesWithCardsProvider = filterModulesWithCardsProvider;
    this.filterActiveCardsProvider = filterActiveCardsProvider;
    this.getCurrentContentProvider = getCurrentContentProvider;
  }

  @Override
  public ContentBusinessLogic get() {
    // Providers are resolved in declaration order: supported modules, modules with cards, active
    // cards, then current content.
    return new ContentBusinessLogic(
        filterSupportedModulesProvider.get(),
        filterModulesWithCardsProvider.get(),
        filterActiveCardsProvider.get(),
        getCurrentContentProvider.get());
  }
}

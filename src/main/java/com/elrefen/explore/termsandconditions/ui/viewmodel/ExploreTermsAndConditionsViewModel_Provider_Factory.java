/*
 * Creates the nested Provider type of ExploreTermsAndConditionsViewModel and hands it the
 * full-terms action factory from the injected provider.
 */
package com.elrefen.explore.termsandconditions.ui.viewmodel;

import com.elrefen.explore.termsandconditions.action.OpenExploreFullTermsAndConditionsActionFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreTermsAndConditionsViewModel_Provider_Factory implements Factory<ExploreTermsAndConditionsViewModel.Provider> {
  public Provider<OpenExploreFullTermsAndConditionsActionFactory> openFullTermsActionFactoryProvider;

  @Override
  public ExploreTermsAndConditionsViewModel.Provider get() {
    // A new Provider object results from each call, while sharing of the action factory depends on
    // what its provider returns.
    return new ExploreTermsAndConditionsViewModel.Provider(openFullTermsActionFactoryProvider.get());
  }
}

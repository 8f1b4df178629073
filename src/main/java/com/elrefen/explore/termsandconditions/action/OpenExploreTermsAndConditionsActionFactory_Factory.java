/*
 * Supplies an OpenExploreTermsAndConditionsActionFactory, constructing it from the Context that
 * the injected provider returns at each get() call.
 */
package com.elrefen.explore.termsandconditions.action;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenExploreTermsAndConditionsActionFactory_Factory implements Factory<OpenExploreTermsAndConditionsActionFactory> {
  public Provider<Context> contextProvider;

  @Override
  public OpenExploreTermsAndConditionsActionFactory get() {
    return new OpenExploreTermsAndConditionsActionFactory(contextProvider.get());
  }
}

/*
 * Supplies an OpenExploreResolveUrlActionFactory on demand, pulling a Context from the injected
 * provider at each get() call and passing it to the constructor.
 */
package com.elrefen.explore.resolveurl.usecase.action;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenExploreResolveUrlActionFactory_Factory implements Factory<OpenExploreResolveUrlActionFactory> {
  public Provider<Context> contextProvider;

  @Override
  public OpenExploreResolveUrlActionFactory get() {
    return new OpenExploreResolveUrlActionFactory(contextProvider.get());
  }
}

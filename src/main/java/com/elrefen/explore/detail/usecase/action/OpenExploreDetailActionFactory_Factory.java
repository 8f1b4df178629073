/*
 * Builds a new OpenExploreDetailActionFactory on each get() call from the Context supplied by the
 * context provider.
 */
package com.elrefen.explore.detail.usecase.action;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenExploreDetailActionFactory_Factory implements Factory<OpenExploreDetailActionFactory> {
  /**
   * Assigned from outside because there is no constructor; it must be set before get() or get()
   * throws NullPointerException.
   */
  public Provider<Context> context;

  @Override
  public OpenExploreDetailActionFactory get() {
    return new OpenExploreDetailActionFactory(
        context.get());
  }
}

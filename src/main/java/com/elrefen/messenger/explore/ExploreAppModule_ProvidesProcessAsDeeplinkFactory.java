/*
 * Supplies ProcessAsDeeplink by asking ExploreAppModule to build it from a
 * ProcessAsDeeplinkAdapter taken from a Provider, and refuses a null result.
 */
package com.elrefen.messenger.explore;

import com.elrefen.core.adapter.explore.ProcessAsDeeplinkAdapter;
import com.elrefen.explore.content.usecase.ProcessAsDeeplink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreAppModule_ProvidesProcessAsDeeplinkFactory implements
    Factory<ProcessAsDeeplink> {
  /**
   * No constructor sets this field or adapterProvider, so both must be assigned before get() is
   * called.
   */
  public ExploreAppModule module;

    public Provider<ProcessAsDeeplinkAdapter> adapterProvider;
  public static ProcessAsDeeplink provideProcessAsDeeplink(ExploreAppModule module, ProcessAsDeeplinkAdapter adapter) {
    // checkNotNull throws with the given message if the module returns null, so callers of this
    // method never receive null.
    return Preconditions.checkNotNull(module.providesProcessAsDeeplink(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }


  @Override
  public ProcessAsDeeplink get() {
    return provideProcessAsDeeplink(this.module, this.adapterProvider.get());
  }

}

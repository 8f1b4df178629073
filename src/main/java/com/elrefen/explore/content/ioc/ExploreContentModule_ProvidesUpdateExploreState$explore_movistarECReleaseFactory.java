/*
 * Obtains UpdateExploreState from ExploreContentModule by combining an IsExploreEnabled instance
 * with a provider of UpdateExploreStateImpl. get reuses the static proxy, so both paths share the
 * same null check.
 */
package com.elrefen.explore.content.ioc;

import com.elrefen.explore.content.usecase.IsExploreEnabled;
import com.elrefen.explore.content.usecase.UpdateExploreState;
import com.elrefen.explore.content.usecase.UpdateExploreStateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreContentModule_ProvidesUpdateExploreState$explore_movistarECReleaseFactory
    implements Factory<UpdateExploreState> {
  public ExploreContentModule module;

  public Provider<IsExploreEnabled> isExploreEnabled;

  public Provider<UpdateExploreStateImpl> updateStateImpl;

  /**
   * The two dependencies arrive differently: isExploreEnabled comes already resolved, while
   * updateStateImpl stays a provider that the module may call later or never.
   */
  public static UpdateExploreState proxyProvidesUpdateExploreState(
      ExploreContentModule instance,
      IsExploreEnabled isExploreEnabled,
      Provider<UpdateExploreStateImpl> updateStateImpl) {
    return Preconditions.checkNotNull(
        instance.provideUpdateExploreState(isExploreEnabled, updateStateImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UpdateExploreState get() {
    // isExploreEnabled.get() runs on every call before the module method, whereas updateStateImpl
    // is passed unresolved.
    return proxyProvidesUpdateExploreState(module, isExploreEnabled.get(), updateStateImpl);
  }
}

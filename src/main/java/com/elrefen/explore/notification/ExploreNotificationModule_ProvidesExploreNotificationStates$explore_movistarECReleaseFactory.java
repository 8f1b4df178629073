/*
 * Supplies ExploreNotificationStates by delegating to
 * ExploreNotificationModule.provideExploreNotificationStates. It passes a resolved
 * IsExploreEnabled but hands over the ExploreNotificationStatesImpl provider itself, and it
 * rejects a null result.
 */
package com.elrefen.explore.notification;

import com.elrefen.explore.content.usecase.IsExploreEnabled;
import com.elrefen.explore.notification.domain.ExploreNotificationStates;
import com.elrefen.explore.notification.domain.ExploreNotificationStatesImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreNotificationModule_ProvidesExploreNotificationStates$explore_movistarECReleaseFactory implements Factory<ExploreNotificationStates> {
  /**
   * The module and both providers are assigned from outside; all three must be non-null before
   * get() is called.
   */
  public ExploreNotificationModule module;

  public Provider<IsExploreEnabled> isExploreEnabledProvider;

  public Provider<ExploreNotificationStatesImpl> exploreNotificationStatesImplProvider;

  @Override
  public ExploreNotificationStates get() {
    // Only IsExploreEnabled is resolved on each call. The impl provider is passed unresolved, so
    // the module decides whether and when an ExploreNotificationStatesImpl is created.
    return proxyProvidesExploreNotificationStates(
        module, isExploreEnabledProvider.get(), exploreNotificationStatesImplProvider);
  }

  /**
   * This static entry point works without a factory instance. Preconditions.checkNotNull throws
   * NullPointerException with the given message if the module method returns null.
   */
  public static ExploreNotificationStates proxyProvidesExploreNotificationStates(
      ExploreNotificationModule instance, IsExploreEnabled isExploreEnabled,
      Provider<ExploreNotificationStatesImpl> exploreNotificationStatesImplProvider) {
    return Preconditions.checkNotNull(
            instance.provideExploreNotificationStates(isExploreEnabled, exploreNotificationStatesImplProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

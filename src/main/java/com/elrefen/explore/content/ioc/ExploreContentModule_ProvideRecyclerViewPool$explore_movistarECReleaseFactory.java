/*
 * Exposes the RecycledViewPool that ExploreContentModule provides. It can come from get on the
 * module stored in the field, or from the static proxy with any module instance, and both paths
 * apply the same null check.
 */
package com.elrefen.explore.content.ioc;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExploreContentModule_ProvideRecyclerViewPool$explore_movistarECReleaseFactory
    implements Factory<RecyclerView.RecycledViewPool> {
  /**
   * get reads this field, so a module must be assigned before get runs.
   */
  public ExploreContentModule module;

  public static RecyclerView.RecycledViewPool proxyProvideRecyclerViewPool(ExploreContentModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so a missing pool fails here rather than later inside the RecyclerView.
    return Preconditions.checkNotNull(
        instance.provideRecycledViewPool(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.RecycledViewPool get() {
    return Preconditions.checkNotNull(
        module.provideRecycledViewPool(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

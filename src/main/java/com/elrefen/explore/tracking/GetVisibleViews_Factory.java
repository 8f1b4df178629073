/*
 * Supplies GetVisibleViews, handing it the IsViewVisible check obtained from the injected provider
 * on each call.
 */
package com.elrefen.explore.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVisibleViews_Factory implements Factory<GetVisibleViews> {
  public Provider<IsViewVisible> isViewVisibleProvider;

  @Override
  public GetVisibleViews get() {
    return new GetVisibleViews(isViewVisibleProvider.get());
  }
}

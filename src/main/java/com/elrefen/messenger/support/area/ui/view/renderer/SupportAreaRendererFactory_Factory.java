/*
 * Supplies SupportAreaRendererFactory instances: each get() call pulls a Context and an analytics
 * tracker from the two public provider fields and passes them, in that order, to a new renderer
 * factory.
 */
package com.elrefen.messenger.support.area.ui.view.renderer;

import android.content.Context;

import com.elrefen.statistics.analytics.SupportAreaAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportAreaRendererFactory_Factory implements Factory<SupportAreaRendererFactory> {
  public Provider<Context> contextProvider;

  public Provider<SupportAreaAnalyticsTracker> analyticsTrackerProvider;

  @Override
  public SupportAreaRendererFactory get() {
    return new SupportAreaRendererFactory(contextProvider.get(), analyticsTrackerProvider.get());
  }
}

/*
 * Supplies CircularBarGraphRenderer objects to Dagger, combining a Context with a
 * CircularBarGraphDataProvider. Both are fetched from the stored providers each time get() runs.
 */
package com.elrefen.messenger.assistant.ui.view.conversational.graphs.renderer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircularBarGraphRenderer_Factory
    implements Factory<CircularBarGraphRenderer> {
  public final Provider<Context> contextProvider;

  public final Provider<CircularBarGraphDataProvider> dataProvider;

  public CircularBarGraphRenderer_Factory(
      Provider<Context> contextProvider, Provider<CircularBarGraphDataProvider> dataProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  /**
   * Each call constructs a new renderer. Any sharing of its Context or data provider across
   * renderers is up to the providers.
   */
  @Override
  public CircularBarGraphRenderer get() {
    return new CircularBarGraphRenderer(contextProvider.get(), dataProvider.get());
  }
}

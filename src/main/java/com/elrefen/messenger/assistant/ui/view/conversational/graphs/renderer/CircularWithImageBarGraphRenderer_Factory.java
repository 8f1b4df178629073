/*
 * Supplies CircularWithImageBarGraphRenderer objects to Dagger, pairing a Context with a
 * CircularWithImageBarGraphDataProvider. Both are drawn from the stored providers only at the
 * moment get() is invoked.
 */
package com.elrefen.messenger.assistant.ui.view.conversational.graphs.renderer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircularWithImageBarGraphRenderer_Factory
    implements Factory<CircularWithImageBarGraphRenderer> {
  public final Provider<Context> contextProvider;

  public final Provider<CircularWithImageBarGraphDataProvider> dataProvider;

  public CircularWithImageBarGraphRenderer_Factory(
      Provider<Context> contextProvider,
      Provider<CircularWithImageBarGraphDataProvider> dataProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  /**
   * Each call returns a newly constructed renderer. Whether its Context and data provider are
   * shared with earlier renderers depends on what the providers return.
   */
  @Override
  public CircularWithImageBarGraphRenderer get() {
    return new CircularWithImageBarGraphRenderer(contextProvider.get(), dataProvider.get());
  }
}

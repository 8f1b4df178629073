/*
 * Supplies RemainingBarGraphRenderer objects to Dagger by combining a Context with a
 * RemainingGraphDataProvider. Both values are resolved from stored providers whenever get() runs.
 */
package com.elrefen.messenger.assistant.ui.view.conversational.graphs.renderer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemainingBarGraphRenderer_Factory
    implements Factory<RemainingBarGraphRenderer> {
  public final Provider<Context> contextProvider;

  public final Provider<RemainingGraphDataProvider> dataProvider;

  public RemainingBarGraphRenderer_Factory(
      Provider<Context> contextProvider, Provider<RemainingGraphDataProvider> dataProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  /**
   * Every call builds a new renderer. Reuse of the Context or data provider between renderers is
   * determined by the two providers.
   */
  @Override
  public RemainingBarGraphRenderer get() {
    return new RemainingBarGraphRenderer(contextProvider.get(), dataProvider.get());
  }
}

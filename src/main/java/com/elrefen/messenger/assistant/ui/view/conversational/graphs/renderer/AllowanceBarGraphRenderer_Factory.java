/*
 * Supplies AllowanceBarGraphRenderer objects to Dagger by pairing a Context with an
 * AllowanceBarGraphDataProvider. Both come from stored providers, which are read only when get()
 * is called.
 */
package com.elrefen.messenger.assistant.ui.view.conversational.graphs.renderer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllowanceBarGraphRenderer_Factory
    implements Factory<AllowanceBarGraphRenderer> {
  public final Provider<Context> contextProvider;

  public final Provider<AllowanceBarGraphDataProvider> dataProvider;

  public AllowanceBarGraphRenderer_Factory(
      Provider<Context> contextProvider,
      Provider<AllowanceBarGraphDataProvider> dataProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  /**
   * Every call yields a new renderer. Whether renderers share one Context or data provider depends
   * on what the two providers hand back.
   */
  @Override
  public AllowanceBarGraphRenderer get() {
    return new AllowanceBarGraphRenderer(contextProvider.get(), dataProvider.get());
  }
}

/*
 * Supplies UnknownBarGraphRenderer objects to Dagger, each built from nothing but a Context. That
 * Context is fetched from the stored provider only when get() runs.
 */
package com.elrefen.messenger.assistant.ui.view.conversational.graphs.renderer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnknownBarGraphRenderer_Factory
    implements Factory<UnknownBarGraphRenderer> {
  public final Provider<Context> contextProvider;

  public UnknownBarGraphRenderer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Returns a new renderer per call, resolving the Context at that moment.
   */
  @Override
  public UnknownBarGraphRenderer get() {
    return new UnknownBarGraphRenderer(contextProvider.get());
  }
}

/*
 * Dagger factory that creates a new LineSelectorItemRendererAdapter on each get call. The adapter
 * gets the LineSelectorItemRendererBuilder fetched from its provider at that moment.
 */
package com.elrefen.messenger.ipcommlineselector.renderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LineSelectorItemRendererAdapter_Factory implements Factory<LineSelectorItemRendererAdapter> {
  public Provider<LineSelectorItemRendererBuilder> builderProvider;

  @Override
  public LineSelectorItemRendererAdapter get() {
    return new LineSelectorItemRendererAdapter(builderProvider.get());
  }
}

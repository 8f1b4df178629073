/*
 * Builds a new PartialDividerItemDecoration on each get() call from a Context and a
 * PartialDividerAdapter, both fetched from the provider fields at call time.
 */
package com.elrefen.explore.content.ui.view.decorations;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartialDividerItemDecoration_Factory
    implements Factory<PartialDividerItemDecoration> {
  public Provider<Context> contextProvider;

  public Provider<PartialDividerAdapter> adapterProvider;

  @Override
  public PartialDividerItemDecoration get() {
    return new PartialDividerItemDecoration(contextProvider.get(), adapterProvider.get());
  }
}

/*
 * Builds a new FullDividerItemDecoration on each get() call from a Context and a
 * FullDividerAdapter, both read from the two provider fields.
 */
package com.elrefen.explore.content.ui.view.decorations;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullDividerItemDecoration_Factory implements Factory<FullDividerItemDecoration> {
  public Provider<Context> contextProvider;

  public Provider<FullDividerAdapter> adapterProvider;

  @Override
  public FullDividerItemDecoration get() {
    return new FullDividerItemDecoration(contextProvider.get(), adapterProvider.get());
  }
}

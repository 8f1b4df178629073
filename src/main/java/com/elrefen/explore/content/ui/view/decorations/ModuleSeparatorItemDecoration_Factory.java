/*
 * Builds a new ModuleSeparatorItemDecoration on each get() call from a Context and a
 * ModuleDividerAdapter, both taken from the provider fields at call time.
 */
package com.elrefen.explore.content.ui.view.decorations;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleSeparatorItemDecoration_Factory
    implements Factory<ModuleSeparatorItemDecoration> {
  public Provider<Context> contextProvider;

  public Provider<ModuleDividerAdapter> adapterProvider;

  @Override
  public ModuleSeparatorItemDecoration get() {
    return new ModuleSeparatorItemDecoration(contextProvider.get(), adapterProvider.get());
  }
}

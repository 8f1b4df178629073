/*
 * Builds a SupportAreaPartialDividerItemDecoration from a Context and a partial divider adapter.
 */
package com.elrefen.messenger.support.area.ui.view.decorations;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportAreaPartialDividerItemDecoration_Factory
    implements Factory<SupportAreaPartialDividerItemDecoration> {
  public Provider<Context> contextProvider;
  public Provider<SupportAreaPartialDividerAdapter> adapterProvider;

  @Override
  public SupportAreaPartialDividerItemDecoration get () {
    // Both providers are read on every call, and both fields must be assigned before get.
    return new SupportAreaPartialDividerItemDecoration(contextProvider.get(), adapterProvider.get());
  }
}

/*
 * Builds a SupportAreaFullDividerItemDecoration from a Context and a full divider adapter.
 */
package com.elrefen.messenger.support.area.ui.view.decorations;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportAreaFullDividerItemDecoration_Factory
    implements Factory<SupportAreaFullDividerItemDecoration> {
  public Provider<Context> contextProvider;
  public Provider<SupportAreaFullDividerAdapter> adapterProvider;

  @Override
  public SupportAreaFullDividerItemDecoration get () {
    // Both providers are read on every call, and both fields must be assigned before get.
    return new SupportAreaFullDividerItemDecoration(contextProvider.get(), adapterProvider.get());
  }
}

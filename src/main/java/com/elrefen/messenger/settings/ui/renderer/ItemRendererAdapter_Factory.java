/*
 * Dagger factory for ItemRendererAdapter: get uses builderProvider, and newInstance casts its
 * Object argument, so anything but an ItemRendererBuilder throws ClassCastException.
 */
package com.elrefen.messenger.settings.ui.renderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemRendererAdapter_Factory implements Factory<ItemRendererAdapter> {
  public Provider<ItemRendererBuilder> builderProvider;

  public static ItemRendererAdapter newInstance(Object builder) {
    return new ItemRendererAdapter((ItemRendererBuilder) builder);
  }

  @Override
  public ItemRendererAdapter get() {
    return new ItemRendererAdapter(builderProvider.get());
  }
}

/*
 * Creates a new PartialDividerAdapter on each get() call, passing it whatever ResourceProvider the
 * resourceProvider field yields at that moment.
 */
package com.elrefen.explore.content.ui.view.decorations;

import com.elrefen.core.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartialDividerAdapter_Factory implements Factory<PartialDividerAdapter> {
  public Provider<ResourceProvider> resourceProvider;

  @Override
  public PartialDividerAdapter get() {
    return new PartialDividerAdapter(resourceProvider.get());
  }
}

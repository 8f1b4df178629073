/*
 * Dagger factory that builds a HeaderRenderer around a ResourceProvider taken from its provider on
 * each get() call; the field must be assigned first.
 */
package com.elrefen.messenger.support.ticketing.detail.ui.view.renderer;

import com.elrefen.core.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderRenderer_Factory implements Factory<HeaderRenderer> {
  public Provider<ResourceProvider> resourceProvider;

  @Override
  public HeaderRenderer get() {
    return new HeaderRenderer(resourceProvider.get());
  }
}

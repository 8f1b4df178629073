/*
 * Dagger factory that builds a ManageSessionRendererBuilder, pulling a new ManageSessionRenderer
 * from rendererProvider on every get call, so rendererProvider must be set before get.
 */
package com.elrefen.messenger.settingsdetail.ui.renderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageSessionRendererBuilder_Factory implements Factory<ManageSessionRendererBuilder> {
  public Provider<ManageSessionRenderer> rendererProvider;

  @Override
  public ManageSessionRendererBuilder get() {
    Provider<ManageSessionRenderer> rendererProvider = this.rendererProvider;
    return new ManageSessionRendererBuilder(rendererProvider.get());
  }
}

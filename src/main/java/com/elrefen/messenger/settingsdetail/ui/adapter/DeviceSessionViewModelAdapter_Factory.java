/*
 * Dagger factory that makes a new DeviceSessionViewModelAdapter on each get() from the renderer
 * builder provider, which must be assigned first.
 */
package com.elrefen.messenger.settingsdetail.ui.adapter;

import com.elrefen.messenger.settingsdetail.ui.renderer.ManageSessionRendererBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceSessionViewModelAdapter_Factory implements Factory<DeviceSessionViewModelAdapter> {
  public Provider<ManageSessionRendererBuilder> rendererBuilderProvider;

  @Override
  public DeviceSessionViewModelAdapter get() {
    return new DeviceSessionViewModelAdapter(rendererBuilderProvider.get());
  }
}

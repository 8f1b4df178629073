/*
 * Creates a CommsModulesAdapter on each get() call from the renderer builder its provider returns;
 * the provider field starts null and must be assigned before get() runs.
 */
package com.elrefen.messenger.commshub.view.adapter;

import com.elrefen.messenger.commshub.view.renderer.CommsModuleRendererBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommsModulesAdapter_Factory implements Factory<CommsModulesAdapter> {
  public Provider<CommsModuleRendererBuilder> commsModuleRendererBuilderProvider;

  @Override
  public CommsModulesAdapter get() {
    return new CommsModulesAdapter(commsModuleRendererBuilderProvider.get());
  }
}

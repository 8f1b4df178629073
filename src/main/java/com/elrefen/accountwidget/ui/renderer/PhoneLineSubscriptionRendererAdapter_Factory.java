/*
 * Builds a PhoneLineSubscriptionRendererAdapter from a LayoutInflater, a ResourceProvider and a
 * PhoneLineSubscriptionRendererBuilder, each read from a public provider field on every get(). All
 * three fields must be assigned before get(), since it dereferences each one.
 */
package com.elrefen.accountwidget.ui.renderer;

import android.view.LayoutInflater;

import com.elrefen.core.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneLineSubscriptionRendererAdapter_Factory
    implements Factory<PhoneLineSubscriptionRendererAdapter> {
  public Provider<LayoutInflater> layoutInflaterProvider;

  public Provider<ResourceProvider> resourceProvider;

  public Provider<PhoneLineSubscriptionRendererBuilder> rendererBuilderProvider;

  @Override
  public PhoneLineSubscriptionRendererAdapter get() {
    return new PhoneLineSubscriptionRendererAdapter(
        layoutInflaterProvider.get(), resourceProvider.get(), rendererBuilderProvider.get());
  }
}

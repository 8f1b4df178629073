/*
 * Provider-backed factory for ContactRendererAdapterFactory. get pulls one value from each of the
 * four providers and builds a new instance on every call.
 */
package com.elrefen.messenger.contactphonebook.view.renderer;

import android.view.LayoutInflater;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.contactphonebook.view.renderer.calculator.TitleCalculator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactRendererAdapterFactory_Factory
    implements Factory<ContactRendererAdapterFactory> {
  public Provider<LayoutInflater> layoutInflaterProvider;
  public Provider<ContactRendererBuilder> rendererBuilderProvider;
  public Provider<TitleCalculator> titleCalculatorProvider;
  public Provider<ResourceProvider> resourceProviderProvider;

  @Override
  public ContactRendererAdapterFactory get() {
    // Every provider must be set before get is called, because each one is dereferenced here.
    return new ContactRendererAdapterFactory(layoutInflaterProvider.get(), rendererBuilderProvider.get(), titleCalculatorProvider.get(), resourceProviderProvider.get());
  }
}

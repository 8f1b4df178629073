/*
 * Dagger factory that assembles a LineSelectorItemRendererBuilder from three renderers:
 * description, number and footer. Each get call fetches all three from their providers, in that
 * order, and builds a new builder.
 */
package com.elrefen.messenger.ipcommlineselector.renderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LineSelectorItemRendererBuilder_Factory implements Factory<LineSelectorItemRendererBuilder> {
  public Provider<DescriptionItemRenderer> descriptionItemRendererProvider;

  public Provider<NumberItemRenderer> numberItemRendererProvider;

  public Provider<FooterItemRenderer> footerItemRendererProvider;

  @Override
  public LineSelectorItemRendererBuilder get() {
    return new LineSelectorItemRendererBuilder(descriptionItemRendererProvider.get(), numberItemRendererProvider.get(), footerItemRendererProvider.get());  }
}

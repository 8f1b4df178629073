/*
 * Dagger factory for ItemRendererBuilder that queries each of its four renderer providers once per
 * get call.
 */
package com.elrefen.messenger.settings.ui.renderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemRendererBuilder_Factory implements Factory<ItemRendererBuilder> {
  public Provider<HeaderItemRenderer> headerRendererProvider;

  public Provider<SimpleOptionRenderer> simpleOptionRendererProvider;

  public Provider<FooterItemRenderer> footerRendererProvider;

  public Provider<SectionItemRenderer> sectionRendererProvider;

  @Override
  public ItemRendererBuilder get() {
    // The constructor takes the header, option, footer and section renderers in this order.
    return new ItemRendererBuilder(headerRendererProvider.get(), simpleOptionRendererProvider.get(), footerRendererProvider.get(), sectionRendererProvider.get());
  }
}

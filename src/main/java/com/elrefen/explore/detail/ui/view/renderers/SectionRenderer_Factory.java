/*
 * Assembles a SectionRenderer from a media header renderer and a datasheet renderer, both read
 * from their provider fields on each get call.
 */
package com.elrefen.explore.detail.ui.view.renderers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionRenderer_Factory implements Factory<SectionRenderer> {
  public Provider<MediaHeaderRenderer> mediaHeaderRendererProvider;

  public Provider<DatasheetRenderer> datasheetRendererProvider;

  @Override
  public SectionRenderer get() {
    return new SectionRenderer(mediaHeaderRendererProvider.get(), datasheetRendererProvider.get());
  }
}

/*
 * Configures the renderers library's RendererBuilder for the settings list by tying each row view
 * model class to the renderer injected for it.
 */
package com.elrefen.messenger.settings.ui.renderer;

import com.pedrogomez.renderers.RendererBuilder;
import com.elrefen.messenger.settings.ui.viewmodel.FooterItemViewModel;
import com.elrefen.messenger.settings.ui.viewmodel.HeaderItemViewModel;
import com.elrefen.messenger.settings.ui.viewmodel.SectionItemViewModel;
import com.elrefen.messenger.settings.ui.viewmodel.SettingsItemViewModel;
import com.elrefen.messenger.settings.ui.viewmodel.SimpleOptionItemViewModel;

import javax.inject.Inject;

/**
 * One renderer per settings row kind: the header, a plain option, the footer and a section title.
 */
public class ItemRendererBuilder extends RendererBuilder<SettingsItemViewModel> {

  @Inject
  public ItemRendererBuilder(HeaderItemRenderer headerRenderer,
      SimpleOptionRenderer simpleOptionRenderer, FooterItemRenderer footerRenderer,
      SectionItemRenderer sectionRenderer) {
    // Each bind pairs one view model class with one renderer; a new row kind needs its own bind
    // here and its renderer added to this constructor.
    bind(HeaderItemViewModel.class, headerRenderer);
    bind(SimpleOptionItemViewModel.class, simpleOptionRenderer);
    bind(FooterItemViewModel.class, footerRenderer);
    bind(SectionItemViewModel.class, sectionRenderer);
  }
}

package com.elrefen.messenger.multiaccount.ui.renderer;

import com.pedrogomez.renderers.RendererBuilder;
import com.elrefen.messenger.multiaccount.ui.viewmodel.UserAccountSelectorItemViewModel;

import javax.inject.Inject;

/**
 * The account selector dialog has one kind of row: every item renders as an account row.
 */
public class UserAccountSelectorDialogRendererBuilder
    extends RendererBuilder<UserAccountSelectorItemViewModel> {

  @Inject
  public UserAccountSelectorDialogRendererBuilder(
      UserAccountItemSelectorDialogRenderer itemRenderer) {
    super(itemRenderer);
  }
}

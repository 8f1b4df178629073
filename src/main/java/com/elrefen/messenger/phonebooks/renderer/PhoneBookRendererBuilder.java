package com.elrefen.messenger.phonebooks.renderer;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import com.elrefen.messenger.phonebooks.viewmodel.CurrentPhoneBookViewModel;
import com.elrefen.messenger.phonebooks.viewmodel.EmptyItemViewModel;
import com.elrefen.messenger.phonebooks.viewmodel.ItemViewModel;
import com.elrefen.messenger.phonebooks.viewmodel.PhoneBookSelectableViewModel;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * Picks the row renderer by the item's view model: selectable rows (the selector dialog) before
 * plain phone book rows, since they are phone book rows too; loading rows render as phone books.
 */
public class PhoneBookRendererBuilder extends RendererBuilder<ItemViewModel> {

  @Inject
  public PhoneBookRendererBuilder(EmptyItemRenderer emptyItemRenderer,
      CurrentPhoneBookRenderer currentPhoneBookRenderer,
      PhoneBookRenderer phoneBookRenderer,
      PhoneBookSelectorRenderer phoneBookSelectorRenderer) {
    setPrototypes(Arrays.<Renderer<? extends ItemViewModel>>asList(emptyItemRenderer,
        currentPhoneBookRenderer, phoneBookRenderer, phoneBookSelectorRenderer));
  }

  @Override
  public Class getPrototypeClass(ItemViewModel item) {
    if (item instanceof EmptyItemViewModel) {
      return EmptyItemRenderer.class;
    } else if (item instanceof CurrentPhoneBookViewModel) {
      return CurrentPhoneBookRenderer.class;
    } else if (item instanceof PhoneBookSelectableViewModel) {
      return PhoneBookSelectorRenderer.class;
    }
    return PhoneBookRenderer.class;
  }
}

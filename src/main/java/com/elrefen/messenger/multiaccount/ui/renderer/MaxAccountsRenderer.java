/*
 * Renders the switcher row for MaxAccountsItemViewModel items: it inflates the row's data-binding
 * layout and passes the current item to that layout as its view model.
 */
package com.elrefen.messenger.multiaccount.ui.renderer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elrefen.commons.ui.binding.BindableRenderer;
import com.elrefen.messenger.databinding.UserAccountSwitcherMaxLinesItemBinding;
import com.elrefen.messenger.multiaccount.ui.viewmodel.MaxAccountsItemViewModel;

import javax.inject.Inject;

public class MaxAccountsRenderer
    extends BindableRenderer<
        MaxAccountsItemViewModel, Void, UserAccountSwitcherMaxLinesItemBinding> {
  @Inject
  public MaxAccountsRenderer() {}

  @Override
  public UserAccountSwitcherMaxLinesItemBinding createBinding(
      LayoutInflater inflater, ViewGroup parent) {
    return UserAccountSwitcherMaxLinesItemBinding.inflate(inflater, parent, false);
  }

  @Override
  public void bindData() {
    // This runs again on each bind and replaces the view model left over from the previous item.
    binding.setViewModel(getContent());
  }
}

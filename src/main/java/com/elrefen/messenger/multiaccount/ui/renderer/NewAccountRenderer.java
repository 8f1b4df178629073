/*
 * Renders the new-account row of the account switcher: createBinding inflates its data-binding
 * layout without attaching it, and bindData passes the current NewAccountItemViewModel to it.
 */
package com.elrefen.messenger.multiaccount.ui.renderer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elrefen.commons.ui.binding.BindableRenderer;
import com.elrefen.messenger.databinding.UserAccountSwitcherNewAccountItemBinding;
import com.elrefen.messenger.multiaccount.ui.viewmodel.NewAccountItemViewModel;

import javax.inject.Inject;

public class NewAccountRenderer
    extends BindableRenderer<NewAccountItemViewModel, Void, UserAccountSwitcherNewAccountItemBinding> {

  @Inject
  public NewAccountRenderer() {}

  @Override
  public UserAccountSwitcherNewAccountItemBinding createBinding(
      LayoutInflater inflater, ViewGroup parent) {
    return UserAccountSwitcherNewAccountItemBinding.inflate(inflater, parent, false);
  }

  @Override
  public void bindData() {
    // getContent() is the item currently assigned to this renderer, and rebinding swaps it in so
    // recycled rows pick up the new item.
    binding.setViewModel(getContent());
  }
}

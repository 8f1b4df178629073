/*
 * Renders the placeholder row of the phone book list by inflating its layout; no view model data
 * is pushed into the binding.
 */
package com.elrefen.messenger.phonebooks.renderer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elrefen.messenger.databinding.ViewHolderPhonebookEmptyBinding;
import com.elrefen.messenger.phonebooks.viewmodel.EmptyItemViewModel;
import com.elrefen.messenger.phonebooks.viewmodel.PhoneBookListViewModel;

import javax.inject.Inject;

public class EmptyItemRenderer
    extends PhoneBookItemRenderer<
        EmptyItemViewModel, PhoneBookListViewModel, ViewHolderPhonebookEmptyBinding> {

  @Inject() public EmptyItemRenderer() {}

  @Override
  public ViewHolderPhonebookEmptyBinding createBinding(
      LayoutInflater inflater, ViewGroup parent) {
    return ViewHolderPhonebookEmptyBinding.inflate(inflater, parent, false);
  }

  /**
   * Left empty, so the view model is never set on the binding and the row shows only what its
   * layout itself defines.
   */
  @Override public void bindData() {

  }
}

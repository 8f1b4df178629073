/*
 * Renders an ordinary phone book row. createBinding inflates the row layout, and bindData sets the
 * item's PhoneBookViewModel as the binding's view model.
 */
package com.elrefen.messenger.phonebooks.renderer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elrefen.messenger.databinding.ViewHolderPhonebookBinding;
import com.elrefen.messenger.phonebooks.viewmodel.PhoneBookListViewModel;
import com.elrefen.messenger.phonebooks.viewmodel.PhoneBookViewModel;

import javax.inject.Inject;

public class PhoneBookRenderer
    extends PhoneBookItemRenderer<
        PhoneBookViewModel, PhoneBookListViewModel, ViewHolderPhonebookBinding> {

  @Inject() public PhoneBookRenderer() {}

  @Override public void bindData() {
    binding.setViewModel(getContent());
  }

  @Override
  public ViewHolderPhonebookBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
    // Inflates without attaching to the parent; the list adds the view itself when the row is
    // displayed.
    return ViewHolderPhonebookBinding.inflate(inflater, parent, false);
  }
}

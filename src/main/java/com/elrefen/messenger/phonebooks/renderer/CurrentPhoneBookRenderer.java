/*
 * Renders the current phone book row of the phone book list. createBinding inflates the row
 * layout, and bindData hands the item's CurrentPhoneBookViewModel to that binding.
 */
package com.elrefen.messenger.phonebooks.renderer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elrefen.messenger.databinding.ViewHolderCurrentPhonebookBinding;
import com.elrefen.messenger.phonebooks.viewmodel.CurrentPhoneBookViewModel;
import com.elrefen.messenger.phonebooks.viewmodel.PhoneBookListViewModel;

import javax.inject.Inject;

public class CurrentPhoneBookRenderer
    extends PhoneBookItemRenderer<
        CurrentPhoneBookViewModel, PhoneBookListViewModel, ViewHolderCurrentPhonebookBinding> {

  @Inject() public CurrentPhoneBookRenderer() {}

  @Override public void bindData() {
    binding.setViewModel(getContent());
  }

  @Override
  public ViewHolderCurrentPhonebookBinding createBinding(
      LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false because the parent only supplies layout parameters here; the list
    // attaches the row view itself.
    return ViewHolderCurrentPhonebookBinding.inflate(inflater, parent, false);
  }
}

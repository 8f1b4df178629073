/*
 * Renders one selectable phone book row using the choose-phonebook item layout. Its parent view
 * model is PhoneBookSelectorViewModel, unlike the PhoneBookListViewModel used by the other phone
 * book renderers here.
 */
package com.elrefen.messenger.phonebooks.renderer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elrefen.messenger.databinding.DialogChoosePhonebookItemBinding;
import com.elrefen.messenger.phonebooks.viewmodel.PhoneBookSelectableViewModel;
import com.elrefen.messenger.phonebooks.viewmodel.PhoneBookSelectorViewModel;

import javax.inject.Inject;

public class PhoneBookSelectorRenderer
    extends PhoneBookItemRenderer<PhoneBookSelectableViewModel, PhoneBookSelectorViewModel,
        DialogChoosePhonebookItemBinding> {

  @Inject() public PhoneBookSelectorRenderer() {}

  @Override public void bindData() {
    // Binds through setPhoneBookSelectableViewModel, the variable this item's binding exposes,
    // rather than through setViewModel.
    binding.setPhoneBookSelectableViewModel(getContent());
  }

  @Override public DialogChoosePhonebookItemBinding createBinding(LayoutInflater inflater,
      ViewGroup parent) {
    return DialogChoosePhonebookItemBinding.inflate(inflater, parent, false);
  }
}

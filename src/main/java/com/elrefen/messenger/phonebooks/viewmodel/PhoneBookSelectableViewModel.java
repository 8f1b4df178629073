/*
 * Row for the selector dialog that changes only the display name. A local phone book always shows
 * the fixed current-phone-book string. A remote one shows its own name, or the "other device"
 * string when that name is empty.
 */
package com.elrefen.messenger.phonebooks.viewmodel;

import com.elrefen.commons.base.Func1;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.R;
import com.elrefen.messenger.phonebooks.renderer.DateRenderer;
import com.elrefen.phonebooks.domain.PhoneBook;

public class PhoneBookSelectableViewModel extends PhoneBookViewModel {
  public final ResourceProvider resourceProvider;

  public PhoneBookSelectableViewModel(ResourceProvider resourceProvider,
      DateRenderer dateRenderer, PhoneBook phoneBook,
      Func1<PhoneBookViewModel> onClickListener) {
    super(resourceProvider, dateRenderer, phoneBook, onClickListener);
    this.resourceProvider = resourceProvider;
  }

  @Override
  public String getDisplayName() {
    if (getPhoneBook().isLocal()) {
      return resourceProvider.getString(R.string.phonebooks_current_phonebook_title);
    } else {
      // Example: a remote book named "" shows phonebooks_other_device, while one with a non-empty
      // name shows that name unchanged.
      return phoneBook.getName().isEmpty()
          ? resourceProvider.getString(R.string.phonebooks_other_device)
          : phoneBook.getName();
    }
  }
}

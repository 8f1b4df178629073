/*
 * Placeholder row shown while a phone book is being loaded or synced. It wraps a phone book like
 * any PhoneBookViewModel, but its title is a fixed loading string and a click does nothing.
 */
package com.elrefen.messenger.phonebooks.viewmodel;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.R;
import com.elrefen.messenger.phonebooks.renderer.DateRenderer;
import com.elrefen.phonebooks.domain.PhoneBook;

public class LoadingPhoneBookViewModel extends PhoneBookViewModel {

  public final ResourceProvider resourceProvider;
  public final PhoneBook loadingPhoneBook;

  public LoadingPhoneBookViewModel(ResourceProvider resourceProvider,
      DateRenderer dateRenderer, PhoneBook phoneBook) {
    // Passes an empty click handler, so tapping the placeholder never triggers a selection.
    super(resourceProvider, dateRenderer, phoneBook, (p) -> {});
    this.resourceProvider = resourceProvider;
    this.loadingPhoneBook = phoneBook;
  }

  @Override
  public String getTitle() {
    return resourceProvider.getString(R.string.phonebooks_loading_phonebook);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // Requires the exact class, so a plain PhoneBookViewModel or a subclass wrapping the same
    // phone book never compares equal. This keeps equals symmetric.
    if (other == null || other.getClass() != LoadingPhoneBookViewModel.class)  {
      return false;
    }
    LoadingPhoneBookViewModel otherModel = (LoadingPhoneBookViewModel) other;
    if (viewType != otherModel.viewType) {
      return false;
    }
    boolean samePhoneBook = phoneBook != null
        ? phoneBook.equals(otherModel.phoneBook) : otherModel.phoneBook == null;
    if (!samePhoneBook) {
      return false;
    }
    return loadingPhoneBook != null
        ? loadingPhoneBook.equals(otherModel.loadingPhoneBook)
        : otherModel.loadingPhoneBook == null;
  }

  @Override
  public int hashCode() {
    // Mixes the same three fields that equals compares, using the usual 31 multiplier. Objects
    // that are equal therefore always produce the same hash.
    int result = viewType * 31 + (phoneBook != null ? phoneBook.hashCode() : 0);
    return result * 31 + (loadingPhoneBook != null ? loadingPhoneBook.hashCode() : 0);
  }
}

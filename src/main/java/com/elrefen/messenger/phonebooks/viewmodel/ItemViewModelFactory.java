/*
 * Builds the row view models for the phone-book screens, handing each one the shared
 * ResourceProvider and DateRenderer. Callers choose between three shapes: a loading placeholder, a
 * plain list row and a selectable row for the selector dialog.
 */
package com.elrefen.messenger.phonebooks.viewmodel;

import com.elrefen.commons.base.Func1;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.phonebooks.renderer.DateRenderer;
import com.elrefen.phonebooks.domain.PhoneBook;

import javax.inject.Inject;


public class ItemViewModelFactory {

  public final ResourceProvider resourceProvider;
  public final DateRenderer dateRenderer;

  @Inject
  public ItemViewModelFactory(ResourceProvider resourceProvider, DateRenderer dateRenderer) {
    this.resourceProvider = resourceProvider;
    this.dateRenderer = dateRenderer;
  }

  /**
   * The placeholder carries no caller listener; LoadingPhoneBookViewModel installs its own empty
   * click handler.
   */
  public PhoneBookViewModel createLoadingViewModel(PhoneBook phoneBook) {
    return new LoadingPhoneBookViewModel(resourceProvider, dateRenderer, phoneBook);
  }
  public PhoneBookViewModel createPhoneBookViewModel(PhoneBook phoneBook,
      Func1<PhoneBookViewModel> onClickListener) {
    // A phone book already flagged as selected gets PhoneBookModelConsumer.INSTANCE in place of
    // onClickListener. The caller's listener is therefore attached only to rows that are not
    // selected.
    if (phoneBook.isSelected()) {
      return new PhoneBookViewModel(resourceProvider, dateRenderer, phoneBook,
          PhoneBookModelConsumer.INSTANCE);
    }

    return new PhoneBookViewModel(resourceProvider, dateRenderer, phoneBook, onClickListener);
  }

  /**
   * Unlike createPhoneBookViewModel, this always wires onClickListener, whether or not the phone
   * book is selected.
   */
  public PhoneBookSelectableViewModel createSelectableViewModel(PhoneBook phoneBook,
      Func1<PhoneBookViewModel> onClickListener) {
    return new PhoneBookSelectableViewModel(resourceProvider, dateRenderer, phoneBook,
        onClickListener);
  }
}

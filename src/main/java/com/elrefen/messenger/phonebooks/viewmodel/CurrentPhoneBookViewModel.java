/*
 * Holds the pinned "current phone book" row of the list: the phone-book model it shows, a hidden
 * flag for the view and the command its action runs. Each update replaces the command. It swaps in
 * the new phone book only when that book is synced and contacts permissions are granted; otherwise
 * it hides the row and keeps the previously shown model.
 */
package com.elrefen.messenger.phonebooks.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.phonebooks.domain.PhoneBook;

import javax.inject.Inject;

public class CurrentPhoneBookViewModel extends ItemViewModel {

  public final ContactsPermissionsManager permissionsManager;
  public ActionCommand command = ActionCommand.defaultCommand;
  public ObservableField<PhoneBookViewModel> phoneBookModel = new ObservableField<>();
  public ObservableBoolean hidden = new ObservableBoolean(false);

  @Inject
  public CurrentPhoneBookViewModel(ContactsPermissionsManager permissionsManager) {
    super(-1);
    this.permissionsManager = permissionsManager;
  }

  public void update(PhoneBookViewModel newPhoneBook, ActionCommand updatedCommand) {
    command = updatedCommand;
    boolean isUnsynched = PhoneBook.Companion.isUnsynced(newPhoneBook.getPhoneBook());
    if (!isUnsynched && permissionsManager.hasPermissions()) {
      phoneBookModel.set(newPhoneBook);
      hidden.set(false);
    } else {
      // phoneBookModel is left as it was, so a later update that passes the checks is what brings
      // the row back.
      hidden.set(true);
    }
  }

  /**
   * Runs whichever command the latest update supplied, or ActionCommand.defaultCommand if update
   * has never been called.
   */
  public void executeCommand() {
    command.execute();
  }
}

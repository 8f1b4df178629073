package com.elrefen.phonebooks.action;

import com.elrefen.phonebooks.domain.PhoneBook;
import com.elrefen.phonebooks.domain.dispatcher.ShowPhonebookSelectorDispatcher;

import javax.inject.Inject;

/**
 * Asks the main screen, through the dispatcher, to show the phone book selector for a phone book.
 */
public class ShowPhoneBookSelectorDialogActionCommand {

  public final ShowPhonebookSelectorDispatcher dispatcher;

  @Inject
  public ShowPhoneBookSelectorDialogActionCommand(ShowPhonebookSelectorDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  public void execute(PhoneBook phoneBook) {
    dispatcher.dispatch(phoneBook);
  }
}

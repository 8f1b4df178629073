package com.elrefen.contacts.usecase;

import com.elrefen.phonebooks.domain.PhoneBookFactory;
import com.elrefen.phonebooks.usecase.GetClientPhoneBook;
import com.elrefen.phonebooks.usecase.SelectPhoneBook;

import javax.inject.Inject;

/**
 * The contacts permission was granted or taken back: while the account uses the device's phone
 * book (or none yet), the device phone book is selected again, with the signature that matches
 * the new permission, so the contacts are synchronized against it.
 */
public class NotifyContactsPermissionsChanged {

  public final SelectPhoneBook selectPhoneBook;
  public final GetClientPhoneBook clientPhoneBook;
  public final PhoneBookFactory phoneBookFactory;

  @Inject
  public NotifyContactsPermissionsChanged(SelectPhoneBook selectPhoneBook,
      GetClientPhoneBook clientPhoneBook, PhoneBookFactory phoneBookFactory) {
    this.selectPhoneBook = selectPhoneBook;
    this.clientPhoneBook = clientPhoneBook;
    this.phoneBookFactory = phoneBookFactory;
  }

  public void execute() {
    clientPhoneBook.execute().done(phoneBook -> {
      if (!phoneBook.isPresent() || phoneBook.get().isLocal()) {
        selectPhoneBook.execute(phoneBookFactory.createDevicePhoneBookWithSignature());
      }
    });
  }
}

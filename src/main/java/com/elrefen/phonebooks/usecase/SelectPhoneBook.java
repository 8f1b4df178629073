package com.elrefen.phonebooks.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.phonebooks.domain.PhoneBook;

/**
 * Makes a phone book the account's current one and synchronizes the contacts against it.
 */
public interface SelectPhoneBook {

  Promise<Void, Exception, Void> selectPhoneBook(PhoneBook phoneBook);

  default Promise<Void, Exception, Void> execute(PhoneBook phoneBook) {
    return selectPhoneBook(phoneBook);
  }

  default Promise<Void, Exception, Void> select(PhoneBook phoneBook) {
    return selectPhoneBook(phoneBook);
  }
}

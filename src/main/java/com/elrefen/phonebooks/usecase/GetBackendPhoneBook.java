/*
 * Declares two ways to get the backend phone book: a blocking call that throws PhoneBookException,
 * and an asynchronous one whose promise fails with PhoneBookError.
 */
package com.elrefen.phonebooks.usecase;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.phonebooks.domain.PhoneBook;
import com.elrefen.phonebooks.domain.PhoneBookError;
import com.elrefen.phonebooks.domain.PhoneBookException;

public interface GetBackendPhoneBook {

  Optional<PhoneBook> getPhoneBook() throws PhoneBookException;

  Promise<Optional<PhoneBook>, PhoneBookError, Void> execute();

}

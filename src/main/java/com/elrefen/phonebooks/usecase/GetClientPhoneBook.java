/*
 * Declares blocking and promise-based access to the phone book stored on the client.
 */
package com.elrefen.phonebooks.usecase;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.phonebooks.domain.PhoneBook;

public interface GetClientPhoneBook {

  Optional<PhoneBook> getPhoneBook();

  Promise<Optional<PhoneBook>, Exception, Void> execute();

}

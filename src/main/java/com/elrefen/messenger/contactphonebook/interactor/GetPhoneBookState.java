/*
 * Hands back the phone book state through a promise whose failure type is Exception.
 */
package com.elrefen.messenger.contactphonebook.interactor;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.contactphonebook.domain.PhoneBookState;

public interface GetPhoneBookState {

  Promise<PhoneBookState, Exception, Void> execute();
}

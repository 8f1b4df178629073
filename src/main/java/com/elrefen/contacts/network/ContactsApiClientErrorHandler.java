package com.elrefen.contacts.network;

import com.elrefen.contacts.domain.ContactsEventObserver;

import javax.inject.Inject;

/**
 * Reacts to the error codes of failed contacts requests: a phone book the server no longer knows is
 * reported as not valid, so it gets replaced.
 */
public class ContactsApiClientErrorHandler {
  public final ContactsEventObserver eventObserver;

  @Inject
  public ContactsApiClientErrorHandler(ContactsEventObserver eventObserver) {
    this.eventObserver = eventObserver;
  }

  public void handleError(int errorCode) {
    if (errorCode == ContactsApiClient.ErrorCode.PHONE_BOOK_NOT_FOUND.code()) {
      eventObserver.onPhoneBookNotValid();
    }
  }
}

/*
 * Resets the client's phone book state by clearing, in turn, the stored phone book, the stored
 * contacts and two contact metadata tokens held by the metadata repository.
 */
package com.elrefen.phonebooks.usecase.ioc;

import com.elrefen.contacts.domain.ContactsRepository;
import com.elrefen.contacts.metadata.domain.ContactMetadataRepository;
import com.elrefen.phonebooks.domain.PhoneBookRepository;
import com.elrefen.phonebooks.usecase.ResetClientPhoneBook;

import javax.inject.Inject;

/**
 * Reset Client Phone Book Interactor.
 */
public class ResetClientPhoneBookInteractor implements ResetClientPhoneBook {

  public final PhoneBookRepository phoneBookRepository;
  public final ContactsRepository contactsRepository;
  public final ContactMetadataRepository contactMetadataRepository;

  @Inject
  public ResetClientPhoneBookInteractor(
      PhoneBookRepository phoneBookRepository,
      ContactsRepository contactsRepository,
      ContactMetadataRepository contactMetadataRepository) {
    this.phoneBookRepository = phoneBookRepository;
    this.contactsRepository = contactsRepository;
    this.contactMetadataRepository = contactMetadataRepository;

  }

  @Override
  public void execute() {
    // The calls run in order with no failure handling, so an exception from one propagates to the
    // caller and leaves every later store uncleared.
    phoneBookRepository.clearStoredPhoneBook();
    contactsRepository.clearContacts();
    contactMetadataRepository.clearRemoteChangesToken();
    contactMetadataRepository.clearContactMetadataToken();

  }
}

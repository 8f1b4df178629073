/*
 * Pulls the phone book out of a sync commit response and converts it into a PhoneBook domain
 * object. The Optional is empty when extraction or construction throws.
 */
package com.elrefen.phonebooks.mapper;

import com.annimon.stream.Optional;
import com.elrefen.contacts.network.domain.PhoneBookDTO;
import com.elrefen.contacts.network.response.SyncCommitResponse;
import com.elrefen.phonebooks.domain.PhoneBook;

import javax.inject.Inject;

/**
 * Sync Commit Response to Domain Mapper.
 */
public class SyncCommitResponseToDomainMapper {

  @Inject
  public SyncCommitResponseToDomainMapper() { }

  public Optional<PhoneBook> map(SyncCommitResponse response) {
    try {
      // A null response, null data or null phoneBook causes a NullPointerException, which the
      // catch below turns into an empty result.
      PhoneBookDTO phoneBookDTO = response.getData().phoneBook;
      PhoneBook phoneBook = new PhoneBook(phoneBookDTO.id, phoneBookDTO.isLocal,
          phoneBookDTO.hash, phoneBookDTO.name, phoneBookDTO.description,
          phoneBookDTO.updated);
      return Optional.of(phoneBook);
    } catch (Exception ignored) { }
    return Optional.empty();
  }
}

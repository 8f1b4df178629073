/*
 * Converts a phone book network response into a PhoneBook domain object wrapped in an Optional.
 * When the conversion throws, it returns an empty Optional instead.
 */
package com.elrefen.phonebooks.mapper;

import com.annimon.stream.Optional;
import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.phonebooks.domain.PhoneBook;
import com.elrefen.phonebooks.network.response.GetPhoneBookResponse;

import javax.inject.Inject;

/**
 * Phone Book DTO to domain mapper.
 */
public class PhoneBookDTOToDomainMapper extends MapperAdapter<GetPhoneBookResponse, Optional<PhoneBook>> {

  @Inject
  public PhoneBookDTOToDomainMapper() { }

  @Override
  public Optional<PhoneBook> map(GetPhoneBookResponse dto) {
    // A null dto or an exception from the PhoneBook constructor ends up here and never reaches the
    // caller.
    try {
      PhoneBook phonebook = new PhoneBook(dto.id, dto.isLocal, dto.hash,
          dto.name, dto.description, dto.updated);
      return Optional.of(phonebook);
    } catch (Exception ignored) { }
    return Optional.empty();
  }
}

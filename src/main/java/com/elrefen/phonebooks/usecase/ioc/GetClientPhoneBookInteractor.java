/*
 * Implements the client phone book use case by delegating to the repository's stored phone book.
 * getPhoneBook returns it directly, and execute returns a promise for it.
 */
package com.elrefen.phonebooks.usecase.ioc;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.phonebooks.domain.PhoneBook;
import com.elrefen.phonebooks.domain.PhoneBookRepository;
import com.elrefen.phonebooks.usecase.GetClientPhoneBook;

import javax.inject.Inject;

public class GetClientPhoneBookInteractor implements GetClientPhoneBook {

  public final PhoneBookRepository repository;

  @Inject
  public GetClientPhoneBookInteractor(PhoneBookRepository repository) {
    this.repository = repository;
  }

  @Override
  public Optional<PhoneBook> getPhoneBook() {
    return repository.getStoredPhoneBook();
  }

  @Override
  public Promise<Optional<PhoneBook>, Exception, Void> execute() {
    // The promise comes straight from the repository, with Exception as its failure type.
    return repository.loadStoredPhoneBook();
  }
}

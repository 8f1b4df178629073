/*
 * Implements the backend phone book use case by forwarding both calls straight to the phone book
 * repository, with no logic of its own.
 */
package com.elrefen.phonebooks.usecase.ioc;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.phonebooks.domain.PhoneBook;
import com.elrefen.phonebooks.domain.PhoneBookError;
import com.elrefen.phonebooks.domain.PhoneBookException;
import com.elrefen.phonebooks.domain.PhoneBookRepository;
import com.elrefen.phonebooks.usecase.GetBackendPhoneBook;

import javax.inject.Inject;

public class GetBackendPhoneBookInteractor implements GetBackendPhoneBook {

  public final PhoneBookRepository repository;

  @Inject
  public GetBackendPhoneBookInteractor(PhoneBookRepository repository) {
    this.repository = repository;
  }

  @Override
  public Optional<PhoneBook> getPhoneBook() throws PhoneBookException {
    // Blocks until the repository finishes the fetch; any PhoneBookException it throws passes
    // through to the caller.
    return repository.fetchPhoneBookBlocking();
  }

  @Override
  public Promise<Optional<PhoneBook>, PhoneBookError, Void> execute() {
    // Returns the repository's promise as is, so its failure type stays PhoneBookError.
    return repository.fetchPhoneBook();
  }
}

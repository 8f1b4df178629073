package com.elrefen.messenger.cloudcontacts.ioc;

import com.elrefen.commons.promise.PromiseInteractor;
import com.elrefen.contacts.domain.ContactsRepository;
import com.elrefen.contacts.domain.search.ContactSearchResults;
import com.elrefen.contacts.domain.search.SearchOptions;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.interactor.Executor;
import com.elrefen.messenger.cloudcontacts.interactor.SearchContacts;

import javax.inject.Inject;

public class SearchContactsInteractor extends PromiseInteractor<ContactSearchResults>
    implements SearchContacts {

  public final ContactsRepository repository;
  /**
   * Set by search on the copy that runs that call, and read by its computeResult, so each
   * computation uses the query and options of its own search call.
   */
  public String query;
  public SearchOptions options;

  @Inject public SearchContactsInteractor(
      final Executor executor, final DeferredFactory deferredFactory,
      final ContactsRepository contactRepository) {
    super(executor, deferredFactory);
    newBuilder().withDefaults().build();
    repository = contactRepository;
  }

  @Override
  public ContactSearchResults computeResult() {
    return repository.search(query, options);
  }

  /**
   * The fields must be stored before execute runs, because computeResult reads them rather than
   * taking arguments. They go on a copy per call, so a later search cannot change an earlier one.
   */
  @Override
  public Promise<ContactSearchResults, Exception, Void> search(final String query,
      final SearchOptions options) {
    final SearchContactsInteractor call =
        new SearchContactsInteractor(executor, deferredFactory, repository);
    call.query = query;
    call.options = options;
    return call.execute();
  }
}

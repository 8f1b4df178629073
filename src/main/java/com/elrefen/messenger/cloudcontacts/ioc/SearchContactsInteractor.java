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
   * Set by search and read by computeResult, so a computation uses whatever query and options the
   * latest search call stored on this instance.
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
   * taking arguments.
   */
  @Override
  public Promise<ContactSearchResults, Exception, Void> search(final String query,
      final SearchOptions options) {
    this.query = query;
    this.options = options;
    return super.execute();
  }
}

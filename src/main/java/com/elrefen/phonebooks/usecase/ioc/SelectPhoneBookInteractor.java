/*
 * Switches the client to a chosen phone book inside a dispatched job. The job resets existing
 * client phone book data, saves the new phone book and triggers a full contacts sync. The caller
 * gets the promise back and learns the outcome only when the job settles it.
 */
package com.elrefen.phonebooks.usecase.ioc;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.contacts.usecase.ContactsSyncCoordinator;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.phonebooks.domain.PhoneBook;
import com.elrefen.phonebooks.domain.PhoneBookRepository;
import com.elrefen.phonebooks.usecase.ResetClientPhoneBook;
import com.elrefen.phonebooks.usecase.SelectPhoneBook;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Select Phone Book Interactor.
 */
public class SelectPhoneBookInteractor implements SelectPhoneBook {

  public final JobDispatcher jobDispatcher;
  public final DeferredFactory deferredFactory;
  public final PhoneBookRepository phoneBookRepository;
  public final ResetClientPhoneBook resetClientPhoneBook;
  /**
   * Held as a Provider so the coordinator is obtained only inside the job, each time a selection
   * runs.
   */
  public final Provider<ContactsSyncCoordinator> contactsSyncCoordinatorProvider;

  @Inject
  public SelectPhoneBookInteractor(JobDispatcher jobDispatcher,
      DeferredFactory deferredFactory,
      PhoneBookRepository phoneBookRepository,
      Provider<ContactsSyncCoordinator> contactsSyncCoordinatorProvider,
      ResetClientPhoneBook resetClientPhoneBook) {
    this.jobDispatcher = jobDispatcher;
    this.deferredFactory = deferredFactory;
    this.phoneBookRepository = phoneBookRepository;
    this.contactsSyncCoordinatorProvider = contactsSyncCoordinatorProvider;
    this.resetClientPhoneBook = resetClientPhoneBook;
  }

  @Override
  public Promise<Void, Exception, Void> selectPhoneBook(final PhoneBook phoneBook) {
    final Deferred<Void, Exception, Void> deferred = deferredFactory.create();
    jobDispatcher.dispatch(() -> {
      try {
        // The reset must come first: the shown reset implementation clears the stored phone book,
        // so saving before it would erase the new selection.
        resetClientPhoneBook.execute();
        phoneBookRepository.savePhoneBook(phoneBook);
        contactsSyncCoordinatorProvider.get().triggerFullSync(); //Trigger full sync.
      } catch (Exception e) {
        deferred.reject(e);
        return;
      }
      // Reached only when all three steps succeed, so the deferred is settled once: rejected with
      // the first exception, otherwise resolved with null.
      deferred.resolve(null);
    }, JobConfig.DEFAULT);
    return deferred;
  }
}

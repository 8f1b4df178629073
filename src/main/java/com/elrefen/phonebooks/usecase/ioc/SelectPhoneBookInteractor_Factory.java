package com.elrefen.phonebooks.usecase.ioc;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.contacts.usecase.ContactsSyncCoordinator;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.phonebooks.domain.PhoneBookRepository;
import com.elrefen.phonebooks.usecase.ResetClientPhoneBook;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a SelectPhoneBookInteractor from five providers, one per constructor
 * dependency.
 */
public final class SelectPhoneBookInteractor_Factory implements Factory<SelectPhoneBookInteractor> {
  /**
   * Each field holds a provider rather than an instance, so dependencies are fetched only when
   * get() runs.
   */
  public final Provider<JobDispatcher> jobDispatcherProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<PhoneBookRepository> phoneBookRepositoryProvider;

  /**
   * Kept as a Provider and handed on unresolved, unlike the other four.
   */
  public final Provider<ContactsSyncCoordinator> contactsSyncCoordinatorProvider;

  public final Provider<ResetClientPhoneBook> resetClientPhoneBookProvider;

  public SelectPhoneBookInteractor_Factory(Provider<JobDispatcher> jobDispatcherProvider,
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<PhoneBookRepository> phoneBookRepositoryProvider,
      Provider<ContactsSyncCoordinator> contactsSyncCoordinatorProvider,
      Provider<ResetClientPhoneBook> resetClientPhoneBookProvider) {
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.phoneBookRepositoryProvider = phoneBookRepositoryProvider;
    this.contactsSyncCoordinatorProvider = contactsSyncCoordinatorProvider;
    this.resetClientPhoneBookProvider = resetClientPhoneBookProvider;
  }

  @Override
  public SelectPhoneBookInteractor get() {
    // Four providers are resolved on each get(), but the sync coordinator provider is passed
    // through as is, matching the interactor's constructor. No coordinator is obtained when the
    // interactor is built.
    return new SelectPhoneBookInteractor(
        jobDispatcherProvider.get(),
        deferredFactoryProvider.get(),
        phoneBookRepositoryProvider.get(),
        contactsSyncCoordinatorProvider,
        resetClientPhoneBookProvider.get());
  }
}

/*
 * Constructs a LoadParticipantInteractor on each get() call from five providers: the job
 * dispatcher, deferred factory, participant repository, participant id factory and phone factory.
 * Each provider is read at call time, so this factory itself keeps no instance and the sharing of
 * each dependency is decided by its own binding.
 */
package com.elrefen.messenger.participants.ioc;

import com.elrefen.chat.participants.ParticipantIdFactory;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.participants.ParticipantRepository;
import com.elrefen.phone.PhoneFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadParticipantInteractor_Factory implements Factory<LoadParticipantInteractor> {
  public final Provider<JobDispatcher> jobDispatcherProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<ParticipantRepository> participantRepositoryProvider;

  public final Provider<ParticipantIdFactory> participantIdFactoryProvider;

  public final Provider<PhoneFactory> phoneFactoryProvider;

  public LoadParticipantInteractor_Factory(
      Provider<JobDispatcher> jobDispatcherProvider,
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<ParticipantRepository> participantRepositoryProvider,
      Provider<ParticipantIdFactory> participantIdFactoryProvider,
      Provider<PhoneFactory> phoneFactoryProvider) {
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.participantRepositoryProvider = participantRepositoryProvider;
    this.participantIdFactoryProvider = participantIdFactoryProvider;
    this.phoneFactoryProvider = phoneFactoryProvider;
  }

  @Override
  public LoadParticipantInteractor get() {
    // The arguments follow the interactor constructor's parameter order exactly, and a
    // PhoneFactory is obtained from its provider and passed along on every call as well.
    return new LoadParticipantInteractor(jobDispatcherProvider.get(), deferredFactoryProvider.get(), participantRepositoryProvider.get(), participantIdFactoryProvider.get(), phoneFactoryProvider.get());
  }
}

/*
 * Implements participant lookups by turning each kind of key into a ParticipantId through the
 * ParticipantIdFactory and querying the ParticipantRepository with it. Each asynchronous lookup
 * creates a Deferred, submits the repository query to the JobDispatcher and returns the Deferred
 * at once. The job later resolves it with the first match or rejects it with
 * NoResultFoundException. The synchronous lookup runs the same query on the calling thread.
 */
package com.elrefen.messenger.participants.ioc;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.chat.participants.ParticipantId;
import com.elrefen.chat.participants.ParticipantIdFactory;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.exception.NoResultFoundException;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.participants.ParticipantRepository;
import com.elrefen.messenger.participants.domain.Participant;
import com.elrefen.messenger.participants.interactor.LoadParticipant;
import com.elrefen.phone.PhoneFactory;
import com.elrefen.xmpp.data.Jid;

import javax.inject.Inject;

public class LoadParticipantInteractor implements LoadParticipant {

  public final JobDispatcher jobDispatcher;
  public final DeferredFactory deferredFactory;
  public final ParticipantRepository participantRepository;
  public final ParticipantIdFactory participantIdFactory;

  @Inject public LoadParticipantInteractor(
      JobDispatcher jobDispatcher,
      DeferredFactory deferredFactory,
      ParticipantRepository participantRepository,
      ParticipantIdFactory  participantIdFactory,
      PhoneFactory phoneFactory
  ) {
    this.jobDispatcher = jobDispatcher;
    this.deferredFactory = deferredFactory;
    this.participantRepository = participantRepository;
    this.participantIdFactory = participantIdFactory;
  }

  @Override
  public Promise<Participant, Exception, Void> loadByJid(Jid jid) {
    return loadById(participantIdFactory.fromJid(jid));
  }

  @Override
  public Optional<Participant> findByUserIdNow(String contactId) {
    return findParticipantNow(participantIdFactory.fromContactId(contactId));
  }

  @Override
  public Promise<Participant, Exception, Void> loadByUserId(String userId) {
    return loadById(participantIdFactory.fromContactId(userId));
  }

  @Override
  public Promise<Participant, Exception, Void> loadByAlias(String alias) {
    return loadById(participantIdFactory.fromString(alias));
  }

  @Override
  public Promise<Participant, Exception, Void> loadByMsisdn(String phoneNumber) {
    return loadById(participantIdFactory.fromRawPhoneNumber(phoneNumber));
  }

  public Optional<Participant> findParticipantNow(ParticipantId participantId) {
    // Only the first participant the repository returns for the id is used; an empty result gives
    // an empty Optional.
    return Stream.of(participantRepository.getParticipants(participantId)).findFirst();
  }

  public Promise<Participant, Exception, Void> loadById(final ParticipantId participantId){
    final Deferred<Participant, Exception, Void> deferred = deferredFactory.create();

    // The query runs as a job under the default job config, so callers cannot assume the promise
    // is settled when this method returns; exactly one of resolve or reject is called per lookup.
    jobDispatcher.submit(() -> findParticipantNow(participantId)
        .executeIfPresent(deferred::resolve)
        .executeIfAbsent(() -> deferred.reject(new NoResultFoundException())), JobConfig.DEFAULT);

    return deferred;
  }
}

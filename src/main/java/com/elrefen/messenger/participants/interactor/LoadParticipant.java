/*
 * Contract for looking up a participant by Jid, alias, msisdn or user id; every lookup returns a
 * Promise except findByUserIdNow, which answers synchronously with an Optional.
 */
package com.elrefen.messenger.participants.interactor;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.participants.domain.Participant;
import com.elrefen.xmpp.data.Jid;

public interface LoadParticipant {

  Promise<Participant, Exception, Void> loadByJid(Jid jid);

  Promise<Participant, Exception, Void> loadByAlias(String alias);

  Promise<Participant, Exception, Void> loadByMsisdn(String msisdn);

  @Deprecated
  Optional<Participant> findByUserIdNow(String userId);

  Promise<Participant, Exception, Void> loadByUserId(String userId);
}

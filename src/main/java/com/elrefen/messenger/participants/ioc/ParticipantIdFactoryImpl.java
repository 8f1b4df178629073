/*
 * Builds ParticipantId values for each kind of participant key. Each builder fills at most one key
 * slot of ParticipantIdImpl and picks a Type: INVALID when the key is null, HIDDEN for numbers the
 * IsHidden predicate flags, and otherwise BOT, USER, MSISDN or ALPHANUMERIC. fromJid dispatches on
 * the kind of Jid to these builders.
 */
package com.elrefen.messenger.participants.ioc;

import com.elrefen.chat.participants.ParticipantId;
import com.elrefen.chat.participants.ParticipantIdFactory;
import com.elrefen.messenger.participants.domain.ParticipantIdImpl;
import com.elrefen.messenger.participants.predicate.IsHidden;
import com.elrefen.xmpp.data.Jid;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ParticipantIdFactoryImpl implements ParticipantIdFactory {

  public final IsHidden hiddenPredicate;

  @Inject public ParticipantIdFactoryImpl(IsHidden hiddenPredicate) {
    this.hiddenPredicate = hiddenPredicate;
  }

  @Override public ParticipantId createDefault() {
    // The default id carries no key at all and is typed HIDDEN, and hidden phone numbers map to it
    // too, so such an id never holds the number.
    return new ParticipantIdImpl(null, null, null, ParticipantId.Type.HIDDEN, null, null);
  }

  @Override
  public ParticipantId fromBot(String msisdn) {
    // Bot ids and contact ids put their value in the same constructor slot and differ only by
    // Type.
    return new ParticipantIdImpl(null, msisdn, null, msisdn == null ? ParticipantId.Type.INVALID : ParticipantId.Type.BOT, null, null);
  }

  @Override
  public ParticipantId fromMsisdn(String msisdn) {
    return fromRawPhoneNumber(msisdn);
  }

  @Override
  public ParticipantId fromContactId(String contactId) {
    return new ParticipantIdImpl(null, contactId, null, contactId == null ? ParticipantId.Type.INVALID : ParticipantId.Type.USER, null, null);
  }

  @Override
  public ParticipantId fromRawPhoneNumber(String phoneNumber) {
    // The hidden check runs before the null check, so the predicate also receives null phone
    // numbers.
    if (hiddenPredicate.isHiddenNumber(phoneNumber))
      return createDefault();

    return new ParticipantIdImpl(null, null, phoneNumber, phoneNumber == null ? ParticipantId.Type.INVALID : ParticipantId.Type.MSISDN, null, null);
  }

  @Override
  public ParticipantId fromString(String alias) {
    return new ParticipantIdImpl(null, null, null, alias == null ? ParticipantId.Type.INVALID : ParticipantId.Type.ALPHANUMERIC, alias, null);
  }

  @Override public ParticipantId fromJid(Jid jid) {
    ParticipantId participantId;

    // Msisdn Jids are tested first, and hidden ones go straight to the default id without calling
    // the predicate; any Jid that is neither msisdn nor alphanumeric is treated as a contact id.
    if (jid.isMsisdn()) {
      if (jid.isHidden())
        participantId = createDefault();
      else
        participantId = fromRawPhoneNumber(jid.getUser());
    } else if (jid.isAlphanumeric()) {
      participantId = fromString(jid.getUser());
    } else {
      participantId = fromContactId(jid.getUser());
    }

    return participantId;
  }
}

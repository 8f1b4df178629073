/*
 * Represents a participant known only by a phone number, with no contact record behind it. The
 * constructor derives a single ParticipantPhone and a Jid from the given Phone, and every phone
 * query answers from that one phone, returning it or an empty Optional. The name and the display
 * name both use the formatted number, and the avatar is the anonymous one. Equality and the hash
 * code rest on the msisdn, the phone and the Jid together.
 */
package com.elrefen.messenger.participants.domain;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.chat.conversation.ChatParticipant;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;
import com.elrefen.phone.Phone;
import com.elrefen.phone.PhoneUtils;
import com.elrefen.xmpp.data.Jid;

import java.util.Collection;
import java.util.Collections;

public class UnknownMsisdnParticipant implements Participant {

  public final String msisdn;
  public final SpecialMsisdnsProvider specialMsisdnsProvider;
  public final ParticipantPhone participantPhone;
  public final Jid jid;

  public UnknownMsisdnParticipant(
      SpecialMsisdnsProvider specialMsisdnsProvider,
      String msisdn,
      Phone phone) {
    this.specialMsisdnsProvider = specialMsisdnsProvider;
    this.msisdn = msisdn;
    participantPhone = ParticipantPhone.fromPhone(phone);
    // The Jid user part is built from the phone's digits only, not from the msisdn string passed
    // in, so the two may differ in formatting.
    jid = Jid.forMsisdn(phone.getDigitsOnly(), "messaging.example");
  }

  @Override
  public boolean isMsisdn() {
    return true;
  }

  @Override
  public boolean isAlphanumeric() {
    return false;
  }

  @Override
  public String getId() {
    return null;
  }

  @Override
  public String getFamilyName() {
    return "";
  }

  @Override
  public @Nullable String getNickname() {
    return null;
  }

  @Override
  public String getName() {
    // With no contact name, the phone's formatted number serves as the display name, and
    // getDisplayName returns the same value.
    return participantPhone.getFormattedNumber();
  }

  @Override
  public @NonNull Collection<ParticipantPhone> getPhones() {
    return Collections.singletonList(participantPhone);
  }

  @Override
  public @NonNull Optional<ParticipantPhone> getMainPhone() {
    return Optional.of(participantPhone);
  }

  @Override
  public @NonNull Optional<ParticipantPhone> getPhoneByLocalId(String number) {
    // The incoming number goes through PhoneUtils.stripNonDialable before it is compared with the
    // normalized number, so characters that call removes do not block a match.
    if (participantPhone.getNormalizedNumber().equals(PhoneUtils.stripNonDialable(number))) {
      return Optional.of(participantPhone);
    } else {
      return Optional.empty();
    }
  }

  @NonNull @Override public Optional<ParticipantPhone> getPhoneByNormalizedNumber(String number) {
    return MediaSessionCompat.findPhoneByNormalizedNumber(this, number);
  }

  @Override
  public boolean isSupport() {
    return true;
  }

  @Override public Jid getJid() {
    return jid;
  }

  @Override
  public ChatParticipant.ParticipantAvatar getAvatar() {
    return Avatar.ANONYMOUS;
  }

  @Override public String getDisplayName() {
    return getName();
  }

  @Override
  public @NonNull Optional<ParticipantPhone> getPhoneByNumber(String number) {
    // Each variant that the SpecialMsisdnsProvider returns for the number is tried in order, and
    // the first one that matches this participant wins; if none match, the result is empty.
    return Stream.of(specialMsisdnsProvider.getMsisdnVariants(number))
        .map(this::findPhoneMatching)
        .filter(Optional::isPresent)
        .map(Optional::get)
        .findFirst();
  }

  public final Optional<ParticipantPhone> findPhoneMatching(String podPhoneNumber) {
    // Matches only when the candidate equals the raw msisdn or the formatted number exactly; the
    // normalized number is not consulted here, unlike in getPhoneByLocalId.
    return msisdn.equals(podPhoneNumber)
        || participantPhone.getFormattedNumber().equals(podPhoneNumber)
        ? Optional.of(participantPhone)
        : Optional.empty();
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    // The class is compared exactly rather than with instanceof, so a subclass instance never
    // equals an instance of this class.
    if (o == null || UnknownMsisdnParticipant.class != o.getClass()) return false;
    UnknownMsisdnParticipant that = (UnknownMsisdnParticipant) o;
    return Objects.equals(msisdn, that.msisdn)
        && Objects.equals(participantPhone, that.participantPhone)
        && Objects.equals(jid, that.jid);
  }

  @Override public int hashCode() {
    // Combines the same three fields that equals compares, using a multiplier of 31 and 0 for
    // null, which keeps hashCode consistent with equals.
    int result = 0;
    result = 31 * result + (msisdn != null ? msisdn.hashCode() : 0);
    result = 31 * result + (participantPhone != null ? participantPhone.hashCode() : 0);
    result = 31 * result + (jid != null ? jid.hashCode() : 0);
    return result;
  }
}

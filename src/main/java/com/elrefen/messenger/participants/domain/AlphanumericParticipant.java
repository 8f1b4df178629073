/*
 * Represents a participant known only by a sender id string, with no phones, name, nickname,
 * family name or display name; each of those queries returns null or an empty result. The Jid is
 * built on each call from the sender id plus two fixed strings, the avatar is the shared anonymous
 * one, and equality and hashing rest on the sender id alone.
 */
package com.elrefen.messenger.participants.domain;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ChatParticipant;
import com.elrefen.xmpp.data.Jid;

import java.util.Collection;
import java.util.Collections;

public class AlphanumericParticipant implements Participant {
  /**
   * Sole state: it feeds getJid and is the only field compared by equals and hashCode, so two
   * instances with the same sender id are interchangeable as map keys.
   */
  public final String senderId;

  public AlphanumericParticipant(String senderId) {
    this.senderId = senderId;
  }

  @Override public boolean isMsisdn() {
    return false;
  }

  @Override public boolean isAlphanumeric() {
    return true;
  }

  @Override public String getId() {
    return null;
  }

  @Override public Jid getJid() {
    return Jid.create(senderId, "alphanumeric", "messenger.example");
  }

  @Override public String getName() {
    return null;
  }

  @Override @NonNull public Collection<ParticipantPhone> getPhones() {
    return Collections.emptyList();
  }

  @Override @Nullable public String getNickname() {
    return null;
  }

  @Override @NonNull public Optional<ParticipantPhone> getMainPhone() {
    return Optional.empty();
  }

  @Override @NonNull public Optional<ParticipantPhone> getPhoneByNumber(String phoneNumber) {
    return Optional.empty();
  }

  @Override @NonNull public Optional<ParticipantPhone> getPhoneByNormalizedNumber(String phoneNumber) {
    // Unlike the sibling lookups, which return empty directly, this one delegates to a static
    // helper and passes this participant and the number.
    return MediaSessionCompat.findPhoneByNormalizedNumber(this, phoneNumber);
  }

  @Override @NonNull public Optional<ParticipantPhone> getPhoneByLocalId(String localId) {
    return Optional.empty();
  }

  @Override public boolean isSupport() {
    return false;
  }

  @Override public String getFamilyName() {
    return null;
  }

  @Override public ChatParticipant.ParticipantAvatar getAvatar() {
    return Avatar.ANONYMOUS;
  }

  @Override public String getDisplayName() {
    return null;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    AlphanumericParticipant that = (AlphanumericParticipant) o;

    return Objects.equals(this.senderId, that.senderId);
  }

  @Override public int hashCode() {
    // Starting from 0 makes the result equal to the sender id's hash, or 0 for a null id, which
    // matches the null-tolerant comparison in equals.
    int result = 0;
    result = 31 * result + (senderId != null ? senderId.hashCode() : 0);
    return result;
  }
}

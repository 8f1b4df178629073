/*
 * Stands for a participant shown only by a name, with no phones, id or nickname. Every instance
 * reports a Jid built from the same fixed strings, while equals and hashCode compare only the
 * name, so two instances with different names are unequal yet get equivalent Jids. The family name
 * is an empty string rather than null, and the display name is the bare name.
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

public class HiddenParticipant implements Participant {

  public final String name;

  public HiddenParticipant(String name) {
    this.name = name;
  }

  @Override public boolean isMsisdn() {
    return true;
  }

  @Override public boolean isAlphanumeric() {
    return false;
  }

  @Override public String getId() {
    return null;
  }

  @Override
  public Jid getJid() {
    // Does not depend on name; each call builds the Jid from the same two constants.
    return Jid.forMsisdn("hidden", "messenger.example");
  }

  @Override
  public String getName() {
    return name;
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
    return MediaSessionCompat.findPhoneByNormalizedNumber(this, phoneNumber);
  }

  @Override @NonNull public Optional<ParticipantPhone> getPhoneByLocalId(String localId) {
    return Optional.empty();
  }

  @Override public boolean isSupport() {
    return true;
  }

  @Override
  public String getFamilyName() {
    // Empty rather than null, so joining name and family name never inserts a literal "null" from
    // this part.
    return "";
  }

  @Override public ChatParticipant.ParticipantAvatar getAvatar() {
    return Avatar.ANONYMOUS;
  }

  @Override public String getDisplayName() {
    // Unlike the contact-based types, no family name is appended, so the result is the name
    // unchanged.
    return getName();
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    HiddenParticipant that = (HiddenParticipant) o;

    return Objects.equals(this.name, that.name);
  }

  @Override public int hashCode() {
    int result = 0;
    result = 31 * result + (name != null ? name.hashCode() : 0);
    return result;
  }
}

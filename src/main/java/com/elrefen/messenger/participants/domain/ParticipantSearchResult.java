/*
 * Participant built from a search hit: a user id, names, an optional phone, a Jid and a hidden
 * flag, plus an alias and avatar when the longer constructor is used. Unlike the contact-based
 * participant, the phone may be missing. In that case getPhones gives an empty list, getMainPhone,
 * getPhoneByNumber and getPhoneByLocalId return empty, and isSupport is false. Number lookups test
 * the provider's variants against the phone's formatted number, and local-id lookups compare
 * normalized numbers.
 */
package com.elrefen.messenger.participants.domain;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;
import com.elrefen.phone.PhoneUtils;
import com.elrefen.xmpp.data.Jid;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ParticipantSearchResult implements Participant {

  public final String userId;
  /**
   * Stored apart from name; within this class it is read only by equals and hashCode.
   */
  public final String originalName;
  public final String name;
  public final Jid jid;
  public final String familyName;
  public final boolean hidden;
  public final SpecialMsisdnsProvider specialMsisdnsProvider;
  public Optional<ParticipantPhone> phone;
  public Optional<String> alias = Optional.empty();
  public Avatar avatar = Avatar.DEFAULT;

  public ParticipantSearchResult(SpecialMsisdnsProvider specialMsisdnsProvider,
      String userId, String name, String familyName, String originalName,
      ParticipantPhone phone, Jid jid, boolean hidden) {
    this.specialMsisdnsProvider = specialMsisdnsProvider;
    this.userId = userId;
    this.name = name;
    this.familyName = familyName;
    this.originalName = originalName;
    // A null phone becomes empty here, and that state drives getPhones, getMainPhone, isSupport
    // and both lookups below.
    this.phone = Optional.ofNullable(phone);
    this.jid = jid;
    this.hidden = hidden;
  }

  public ParticipantSearchResult(SpecialMsisdnsProvider specialMsisdnsProvider,
      String userId, String name, String familyName, String originalName,
      ParticipantPhone phone, Jid jid, boolean hidden, String alias, Avatar avatar) {
    this(specialMsisdnsProvider, userId, name, familyName, originalName, phone, jid, hidden);
    this.alias = Optional.ofNullable(alias);
    this.avatar = avatar;
  }

  @Override public boolean isMsisdn() {
    return hidden;
  }

  @Override public boolean isAlphanumeric() {
    return alias.isPresent();
  }

  @Override
  public String getId() {
    return userId;
  }

  @Override
  public Jid getJid() {
    return jid;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override @NonNull public Collection<ParticipantPhone> getPhones() {
    // Wraps a present phone in a one-element list; otherwise it falls back to an empty list whose
    // type is given explicitly so orElse compiles.
    return phone.map(Collections::singletonList)
        .orElse(Collections.<ParticipantPhone>emptyList());
  }

  @Override @Nullable public String getNickname() {
    return alias.orElse(null);
  }

  @Override @NonNull public Optional<ParticipantPhone> getMainPhone() {
    return phone;
  }

  @Override public boolean isSupport() {
    // True exactly when a phone is present, so a search hit without a phone reports false.
    return phone.isPresent();
  }

  @Override @NonNull public Optional<ParticipantPhone> getPhoneByNumber(String phoneNumber) {
    // Keeps the phone when any of the provider's variants of the query equals its formatted
    // number, with findFirst stopping at the first match. If one variant equals the stored
    // digits-only string, the same optional phone is returned.
    return phone.filter(participantPhone ->
        Stream.of(specialMsisdnsProvider.getMsisdnVariants(phoneNumber))
            .filter(phoneNumberCandidate ->
                participantPhone.getFormattedNumber().equals(phoneNumberCandidate))
            .findFirst().isPresent());
  }

  @Override @NonNull public Optional<ParticipantPhone> getPhoneByNormalizedNumber(String phoneNumber) {
    return MediaSessionCompat.findPhoneByNormalizedNumber(this, phoneNumber);
  }

  @Override @NonNull public Optional<ParticipantPhone> getPhoneByLocalId(String localId) {
    // The query is normalized once, outside the filter, and then compared with the phone's
    // normalized raw number.
    String filterNumber = PhoneUtils.normalize(localId);
    return phone.filter(participantPhone ->
        participantPhone.getNormalizedNumber().equals(filterNumber));
  }

  @Override
  public String getFamilyName() {
    return familyName;
  }

  @Override public Avatar getAvatar() {
    return avatar;
  }

  @Override public String getDisplayName() {
    // Plain concatenation: name "Ana" and family name "Lee" give "Ana Lee". A null part prints as
    // "null".
    return getName() + " " + getFamilyName();
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ParticipantSearchResult that = (ParticipantSearchResult) o;

    // The provider is excluded here and in hashCode. The phone is compared as an optional, so two
    // results without phones match on that field.
    return Objects.equals(this.userId, that.userId)
        && Objects.equals(this.name, that.name)
        && Objects.equals(this.familyName, that.familyName)
        && Objects.equals(this.originalName, that.originalName)
        && Objects.equals(this.phone, that.phone)
        && Objects.equals(this.jid, that.jid)
        && this.hidden == that.hidden
        && Objects.equals(this.alias, that.alias)
        && Objects.equals(this.avatar, that.avatar);
  }

  @Override public int hashCode() {
    int result = 0;
    result = 31 * result + (userId != null ? userId.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (familyName != null ? familyName.hashCode() : 0);
    result = 31 * result + (originalName != null ? originalName.hashCode() : 0);
    // phone, alias and avatar are public and mutable, so reassigning them after insertion into a
    // hashed collection changes the hash.
    result = 31 * result + (phone != null ? phone.hashCode() : 0);
    result = 31 * result + (jid != null ? jid.hashCode() : 0);
    result = 31 * result + (hidden ? 1 : 0);
    result = 31 * result + (alias != null ? alias.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    return result;
  }
}

/*
 * Adapts an address-book contact to the participant interface, with exactly one phone, an optional
 * alias and an avatar. Lookups by number expand the query through the special-number provider and
 * compare each variant with the phone's formatted number. Lookups by local id normalize both sides
 * with PhoneUtils. The id comes from the contact and prefers its cloud id, and equality covers
 * every field except the provider.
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
import com.elrefen.contacts.domain.Contact;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;
import com.elrefen.phone.PhoneUtils;
import com.elrefen.xmpp.data.Jid;

import java.util.Collection;
import java.util.Collections;

public class ContactParticipant implements Participant {

  public final SpecialMsisdnsProvider specialMsisdnsProvider;
  public final String name;
  public final String familyName;
  public final String subtitle;
  public final ParticipantPhone phone;
  public final Jid jid;
  public final Contact contact;
  public final boolean hidden;
  /**
   * Mutable and set by the longer constructor; a present alias makes isAlphanumeric true and is
   * returned as the nickname.
   */
  public Optional<String> alias = Optional.empty();
  /**
   * When only the short constructor runs, getAvatar returns this shared default rather than null.
   */
  public Avatar avatar = Avatar.DEFAULT;

  public ContactParticipant(SpecialMsisdnsProvider specialMsisdnsProvider,
      String name, String familyName, String subtitle,
      ParticipantPhone phone, Jid jid, Contact contact, boolean hidden) {
    this.specialMsisdnsProvider = specialMsisdnsProvider;
    this.name = name;
    this.familyName = familyName;
    this.subtitle = subtitle;
    this.phone = phone;
    this.jid = jid;
    this.contact = contact;
    this.hidden = hidden;
  }

  public ContactParticipant(SpecialMsisdnsProvider specialMsisdnsProvider,
      String name, String familyName, String subtitle, ParticipantPhone phone,
      Jid jid, Contact contact, boolean hidden, String alias, Avatar avatar) {
    this(specialMsisdnsProvider, name, familyName, subtitle, phone, jid, contact, hidden);
    // These lines run after the delegated constructor and override the field initializers: a null
    // alias becomes empty, while a null avatar replaces the default.
    this.alias = Optional.ofNullable(alias);
    this.avatar = avatar;
  }

  @Override
  public boolean isMsisdn() {
    // Reports the hidden flag given at construction; nothing is derived from the phone.
    return hidden;
  }

  @Override public boolean isAlphanumeric() {
    return alias.isPresent();
  }

  @Override
  public String getId() {
    // The order is cloud id, then local id, then null; for a contact with only local id "L1", the
    // result is "L1". Because orElse evaluates its argument eagerly, getLocalId is called even
    // when a cloud id exists.
    return contact.getCloudId().orElse(contact.getLocalId().orElse(null));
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
    return Collections.singletonList(phone);
  }

  @Override @Nullable public String getNickname() {
    return alias.orElse(null);
  }

  @Override @NonNull public Optional<ParticipantPhone> getMainPhone() {
    return Optional.of(phone);
  }

  @Override @NonNull public Optional<ParticipantPhone> getPhoneByNumber(String phoneNumber) {
    // Returns the single phone when any variant of the queried number equals its formatted number,
    // and empty otherwise. The map step throws away the matched string and only swaps it for the
    // phone.
    return Stream.of(specialMsisdnsProvider.getMsisdnVariants(phoneNumber))
        .filter(phoneNumberCandidate -> phoneNumberCandidate.equals(phone.getFormattedNumber()))
        .findFirst()
        .map(mainPhoneNumber -> Optional.of(phone))
        .orElse(Optional.empty());
  }

  @Override @NonNull public Optional<ParticipantPhone> getPhoneByNormalizedNumber(String normalizedNumber) {
    return MediaSessionCompat.findPhoneByNormalizedNumber(this, normalizedNumber);
  }

  @Override @NonNull public Optional<ParticipantPhone> getPhoneByLocalId(String localId) {
    // The argument and the stored raw number both pass through PhoneUtils.normalize, so
    // differences that normalization removes do not prevent a match.
    String filterNumber = PhoneUtils.normalize(localId);
    return phone.getNormalizedNumber().equals(filterNumber)
        ? Optional.of(phone)
        : Optional.empty();
  }

  @Override public boolean isSupport() {
    return true;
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

    ContactParticipant that = (ContactParticipant) o;

    // The provider is left out here and in hashCode, so two participants that differ only in
    // provider compare equal; the two methods must keep the same field set.
    return Objects.equals(this.name, that.name)
        && Objects.equals(this.familyName, that.familyName)
        && Objects.equals(this.subtitle, that.subtitle)
        && Objects.equals(this.phone, that.phone)
        && Objects.equals(this.jid, that.jid)
        && Objects.equals(this.contact, that.contact)
        && this.hidden == that.hidden
        && Objects.equals(this.alias, that.alias)
        && Objects.equals(this.avatar, that.avatar);
  }

  @Override public int hashCode() {
    int result = 0;
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (familyName != null ? familyName.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (phone != null ? phone.hashCode() : 0);
    result = 31 * result + (jid != null ? jid.hashCode() : 0);
    result = 31 * result + (contact != null ? contact.hashCode() : 0);
    result = 31 * result + (hidden ? 1 : 0);
    // alias and avatar are public and mutable, so changing them after the object is placed in a
    // hashed collection changes its hash.
    result = 31 * result + (alias != null ? alias.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    return result;
  }
}

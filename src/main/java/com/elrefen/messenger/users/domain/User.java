/*
 * Models a messenger user as a Participant, holding name fields, a verification flag, an avatar, a
 * phone list and an optional linked contact. One phone lookup matches the number variants from the
 * special-msisdn provider against formatted numbers. Another compares a stripped local id with
 * normalized numbers. The mappers fill a fresh instance through the setters and then call
 * publishChanges to notify observers. Equality and hashing use the same fields and use userId
 * rather than getId, so a linked contact changes the id this user reports but not that part of
 * equality.
 */
package com.elrefen.messenger.users.domain;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.NonNull;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.contacts.domain.Contact;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;
import com.elrefen.messenger.datamodel.AbstractUser;
import com.elrefen.messenger.participants.domain.Avatar;
import com.elrefen.messenger.participants.domain.Participant;
import com.elrefen.messenger.participants.domain.ParticipantPhone;
import com.elrefen.phone.PhoneUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class User extends AbstractUser implements Participant {

  public String firstName;
  public String lastName;
  public boolean verified;
  /**
   * Java serialization skips this field and contact. A new user starts with an immutable empty
   * list, so hasPhones stays false until setPhones is called.
   */
  public transient Collection<ParticipantPhone> phones = Collections
      .emptyList();
  public transient Optional<Contact> contact;
  public Avatar avatar;
  public SpecialMsisdnsProvider specialMsisdnsProvider;

  /**
   * Starts unverified, with the default avatar and the contact value from Optional.empty().
   */
  public User(SpecialMsisdnsProvider specialMsisdnsProvider) {
    this.specialMsisdnsProvider = specialMsisdnsProvider;
    verified = false;
    contact = Optional.empty();
    avatar = Avatar.DEFAULT;
  }

  public void setVerified(boolean verified) {
    this.verified = verified;
  }

  public void setAvatar(Avatar avatar) {
    // A null argument falls back to the default avatar, so this setter never stores null.
    this.avatar = avatar != null ? avatar : Avatar.DEFAULT;
  }

  public void setPhones(Collection<ParticipantPhone> phones) {
    this.phones = phones;
  }

  @Override
  @NonNull
  public Optional<ParticipantPhone> getPhoneByNumber(String number) {
    // Tries each variant in the order the provider returns them and returns the first exact
    // formatted-number match. An earlier variant therefore wins over a later one, whichever phone
    // either would match.
    return Stream.of(specialMsisdnsProvider.getMsisdnVariants(number))
        .map(this::findPhoneByNumber)
        .filter(Optional::isPresent)
        .map(phone -> phone.get())
        .findFirst();
  }

  public final Optional<ParticipantPhone> findPhoneByNumber(String number) {
    return Stream.of(phones)
        .filter(participantPhone -> participantPhone
        .getFormattedNumber().equals(number))
        .findFirst();
  }

  @Override
  @NonNull
  public Optional<ParticipantPhone> getPhoneByLocalId(String localId) {
    // Strips non-dialable characters from the local id once, then returns the first phone whose
    // normalized number equals the result.
    String strippedLocalId = PhoneUtils.stripNonDialable(localId);
    return Stream.of(phones)
        .filter(participantPhone -> participantPhone
            .getNormalizedNumber().equals(strippedLocalId))
        .findFirst();
  }

  @Override
  @NonNull
  public Optional<ParticipantPhone> getPhoneByNormalizedNumber(final String normalizedPhoneNumber) {
    return MediaSessionCompat.findPhoneByNormalizedNumber(this, normalizedPhoneNumber);
  }

  @NonNull
  @Override public Collection<ParticipantPhone> getPhones() {
    return phones;
  }

  @Override public @NonNull Optional<ParticipantPhone> getMainPhone() {
    // Guards the get(0) below, which would throw on an empty list.
    if (!hasPhones()) {
      return Optional.empty();
    }
    List<ParticipantPhone> phoneList = new ArrayList<>(getPhones());
    // The first primary phone wins; otherwise the list decides
    ParticipantPhone primaryPhone = null;
    for (ParticipantPhone phone : phoneList) {
      if (phone.phone.isPrimary()) {
        primaryPhone = phone;
        break;
      }
    }
    // Example: phones [A regular, B primary, C primary] give B. With no primary phone, [A, B] give
    // A.
    return MediaSessionCompat.toOptional(MediaSessionCompat.toOptional(primaryPhone)
        .orElseGet(() -> phoneList.get(0)));
  }

  /** A user is never hidden the way an unknown number is (ContactParticipant: hidden). */
  @Override public boolean isMsisdn() {
    return false;
  }

  /** A user is reached by phone number, never by an alphanumeric sender id. */
  @Override public boolean isAlphanumeric() {
    return false;
  }

  /** Like ParticipantSearchResult: true when the user has a phone to reach. */
  @Override public boolean isSupport() {
    return hasPhones();
  }

  public boolean hasPhones() {
    return phones.size() > 0;
  }


  public boolean isVerified() {
    return verified;
  }

  public boolean hasId() {
    return getId() != null;
  }

  @Override public String getId() {
    // Without a linked contact, the id is the stored userId, which may be null.
    if (!contact.isPresent()) {
      return userId;
    }
    // A linked contact supplies the id, falling back to its contact id
    return contact.get().getCloudId().orElse(contact.get().getLocalId().orElse(null));
  }

  @Override public Avatar getAvatar() {
    return avatar;
  }

  public void setContact(Contact contact) {
    this.contact = Optional.ofNullable(contact);
  }

  public boolean hasContact() {
    return contact.isPresent();
  }

  /**
   * Marks this user changed and then notifies its observers. The mappers call this last, once
   * every field is set.
   */
  public void publishChanges() {
    setChanged();
    notifyObservers();
  }

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // The class must match exactly, so a subclass instance never equals a plain User.
    if (o == null || User.class != o.getClass()) {
      return false;
    }

    User user = (User) o;

    // Compares the raw userId, not getId. Two users with the same userId can still differ through
    // the contact check below.
    if (userId != null ? !userId.equals(user.userId) : user.userId != null) {
      return false;
    }

    // getDisplayName must return non-null on this user for the comparison to complete.
    return verified == user.verified && Objects.equals(avatar, user.avatar) && phones.equals(user.phones)
        && contact.equals(user.contact)
        && getDisplayName().equals(user.getDisplayName());
  }

  @Override
  public int hashCode() {
    // Mixes the same fields as equals, in the same order, so users that are equal get equal hash
    // codes.
    int result = 31 + (userId != null ? userId.hashCode() : 0);
    result = 31 * result + (verified ? 1 : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + phones.hashCode();
    result = 31 * result + contact.hashCode();
    result = 31 * result + getDisplayName().hashCode();
    return result;
  }

  /**
   * The stored profile's e-mail and status (CurrentUserStorage keeps them for the current user).
   */
  public String email;
  public String status;

  /**
   * The nickname is the user id (see getNickname).
   */
  public void setNickname(String nickname) {
    setUserId(nickname);
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }
}

/*
 * Persists the current user as separate string entries in the @AccountDependant key-value store
 * and rebuilds a User from them. saveUser writes each field, clearUser removes all ten keys, and
 * loadUser treats a missing nickname as no stored user. Phones are kept as one comma-joined string
 * of formatted numbers, which loadUser splits and turns back into phones.
 */
package com.elrefen.messenger.session.currentuser.di;

import com.annimon.stream.Optional;
import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;
import com.elrefen.messenger.participants.domain.Avatar;
import com.elrefen.messenger.participants.domain.ParticipantPhone;
import com.elrefen.messenger.users.domain.User;
import com.elrefen.phone.PhoneFactory;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CurrentUserStorage {

  public final KeyValueStorage keyValueStorage;
  /**
   * Resolved only when loadUser has at least one stored phone number to parse.
   */
  public final Lazy<PhoneFactory> phoneFactory;
  public final SpecialMsisdnsProvider specialMsisdnsProvider;

  @Inject
  public CurrentUserStorage(@AccountDependant KeyValueStorage keyValueStorage,
      Lazy<PhoneFactory> phoneFactory, SpecialMsisdnsProvider specialMsisdnsProvider) {
    this.keyValueStorage = keyValueStorage;
    this.phoneFactory = phoneFactory;
    this.specialMsisdnsProvider = specialMsisdnsProvider;
  }

  public Optional<User> loadUser() {
    // The nickname entry marks whether a user is stored; after clearUser it is gone and this
    // returns empty.
    if (keyValueStorage.getString(SharedPreferenceConstantsKt.currentUserNickname) == null) {
      return Optional.empty();
    }
    User user = new User(specialMsisdnsProvider);
    user.setNickname(keyValueStorage.getString(SharedPreferenceConstantsKt.currentUserNickname));
    // Other fields are copied as read and may be null when their entries are missing.
    user.setName(keyValueStorage.getString(SharedPreferenceConstantsKt.currentUserName));
    user.setSurname(keyValueStorage.getString(SharedPreferenceConstantsKt.currentUserSurname));
    user.setEmail(keyValueStorage.getString(SharedPreferenceConstantsKt.currentUserEmail));
    user.setStatus(keyValueStorage.getString(SharedPreferenceConstantsKt.currentUserStatus));
    String avatarKey = keyValueStorage.getString(SharedPreferenceConstantsKt.currentUserAvatarKey);
    String avatarUrl = keyValueStorage.getString(SharedPreferenceConstantsKt.currentUserAvatarUrl);
    String avatarCoverKey = keyValueStorage.getString(SharedPreferenceConstantsKt.currentUserAvatarCoverKey);
    String avatarCoverUrl = keyValueStorage.getString(SharedPreferenceConstantsKt.currentUserAvatarCoverUrl);
    // An Avatar is always built, even when all four of its entries are null.
    user.setAvatar(new Avatar(avatarKey, avatarUrl, avatarCoverKey, avatarCoverUrl));

    // Phones are stored as a comma-separated list
    String phones = keyValueStorage.getString(SharedPreferenceConstantsKt.currentUserPhones);
    Optional<String> phonesOptional = Optional.ofNullable(phones);
    List<ParticipantPhone> participantPhones = new ArrayList<>();
    // A missing entry and the empty string that saveUser writes for no phones both give an empty
    // list.
    if (phonesOptional.isPresent() && !phonesOptional.get().isEmpty()) {
      // For example "A,B" yields the two numbers A and B, each parsed with the second argument
      // true.
      List<String> phonesList = Arrays.asList(phones.split(","));
      for (String number : phonesList) {
        participantPhones.add(
            ParticipantPhone.fromPhone(phoneFactory.get().createPhoneFromNumber(number, true)));
      }
    }
    user.setPhones(participantPhones);

    return Optional.of(user);
  }

  /**
   * Removes the same keys saveUser writes, so a later loadUser finds no nickname and returns
   * empty.
   */
  public void clearUser() {
    keyValueStorage.remove(SharedPreferenceConstantsKt.currentUserNickname);
    keyValueStorage.remove(SharedPreferenceConstantsKt.currentUserName);
    keyValueStorage.remove(SharedPreferenceConstantsKt.currentUserSurname);
    keyValueStorage.remove(SharedPreferenceConstantsKt.currentUserAvatarKey);
    keyValueStorage.remove(SharedPreferenceConstantsKt.currentUserAvatarUrl);
    keyValueStorage.remove(SharedPreferenceConstantsKt.currentUserAvatarCoverKey);
    keyValueStorage.remove(SharedPreferenceConstantsKt.currentUserAvatarCoverUrl);
    keyValueStorage.remove(SharedPreferenceConstantsKt.currentUserPhones);
    keyValueStorage.remove(SharedPreferenceConstantsKt.currentUserEmail);
    keyValueStorage.remove(SharedPreferenceConstantsKt.currentUserStatus);
  }

  public void saveUser(User user) {
    keyValueStorage.putString(SharedPreferenceConstantsKt.currentUserNickname, user.getNickname());
    keyValueStorage.putString(SharedPreferenceConstantsKt.currentUserName, user.getName());
    keyValueStorage.putString(SharedPreferenceConstantsKt.currentUserSurname, user.getSurname());
    keyValueStorage.putString(SharedPreferenceConstantsKt.currentUserEmail, user.getEmail());
    keyValueStorage.putString(SharedPreferenceConstantsKt.currentUserStatus, user.getStatus());
    // With no avatar, the four avatar entries are not written, so any earlier values stay in
    // storage.
    if (user.getAvatar() != null) {
      keyValueStorage.putString(SharedPreferenceConstantsKt.currentUserAvatarKey, user.getAvatar().getAvatarId());
      keyValueStorage.putString(SharedPreferenceConstantsKt.currentUserAvatarUrl, user.getAvatar().getUrl());
      // The cover key entry gets the small URL and the cover URL entry gets the large URL; an
      // absent URL is stored as null.
      keyValueStorage.putString(SharedPreferenceConstantsKt.currentUserAvatarCoverKey, user.getAvatar()
          .getSmallUrl()
          .orElse(null));
      keyValueStorage.putString(SharedPreferenceConstantsKt.currentUserAvatarCoverUrl, user.getAvatar()
          .largeUrl
          .orElse(null));
    }

    Collection<ParticipantPhone> phones = user.getPhones();
    StringBuilder builder = new StringBuilder();
    if (phones != null) {
      for (ParticipantPhone phone : phones) {
        builder.append(phone.getFormattedNumber());
        builder.append(",");
      }
      // Drops the trailing comma: phones A and B build "A,B," and are stored as "A,B".
      if (builder.length() > 0) {
        builder.deleteCharAt(builder.length() - 1);
      }
    }
    // Written even when phones is null or empty, in which case the stored value is the empty
    // string.
    keyValueStorage.putString(SharedPreferenceConstantsKt.currentUserPhones, builder.toString());
  }
}

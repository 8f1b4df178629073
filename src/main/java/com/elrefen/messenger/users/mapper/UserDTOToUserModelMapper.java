/*
 * Converts a UserDTO into a User, either a new instance through map or an existing one through
 * populateUser. Name, surname and avatar are set unless the user already has a contact. First and
 * last name and the unverified flag are always set. Phones are rebuilt only when the DTO carries a
 * jid, with each number prefixed by a plus sign and at most one marked primary. Observers are
 * notified at the end.
 */
package com.elrefen.messenger.users.mapper;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.contacts.domain.avatar.ContactAvatarFactory;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;
import com.elrefen.messenger.core.operations.apiResponse.common.PhoneInfo;
import com.elrefen.messenger.core.operations.apiResponse.common.UserAvatarInfo;
import com.elrefen.messenger.core.operations.apiResponse.common.UserDTO;
import com.elrefen.messenger.participants.domain.Avatar;
import com.elrefen.messenger.participants.domain.ParticipantPhone;
import com.elrefen.messenger.participants.mapper.ContactToParticipantMapper;
import com.elrefen.messenger.users.domain.User;
import com.elrefen.phone.PhoneFactory;
import com.elrefen.phone.PhoneType;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

import com.elrefen.commons.util.ProviderAndStringUtils;

public class UserDTOToUserModelMapper extends MapperAdapter<UserDTO, User> {

  public final ContactAvatarFactory avatarFactory;
  public final PhoneFactory phoneFactory;
  public final SpecialMsisdnsProvider specialMsisdnsProvider;
  public final ContactToParticipantMapper contactToParticipantMapper;

  @Inject public UserDTOToUserModelMapper(ContactAvatarFactory avatarFactory,
      PhoneFactory phoneFactory,
      SpecialMsisdnsProvider specialMsisdnsProvider,
      ContactToParticipantMapper contactToParticipantMapper) {
    this.avatarFactory = avatarFactory;
    this.phoneFactory = phoneFactory;
    this.specialMsisdnsProvider = specialMsisdnsProvider;
    this.contactToParticipantMapper = contactToParticipantMapper;
  }

  @Override public User map(UserDTO userDTO) {
    User user = new User(specialMsisdnsProvider);
    populateUser(userDTO, user);
    return user;
  }

  public void populateUser(UserDTO userDTO, User user) {
    user.setUserId(userDTO.getId());

    // With a linked contact, the name, surname and avatar already on the user are left untouched.
    // A user coming from map never has one.
    if (!user.hasContact()) {
      user.setName(userDTO.getName());
      user.setSurname(userDTO.getSurname());
      UserAvatarInfo userAvatarInfo = userDTO.getAvatar();

      String hash = userAvatarInfo != null ? userAvatarInfo.getHash() : null;
      String coverHash = userAvatarInfo != null ? userAvatarInfo.getCoverHash() : null;

      Avatar avatar;
      // Without avatar info or a hash, the default avatar is used. A coverHash on its own is not
      // enough.
      if (hash != null) {
        avatar = contactToParticipantMapper.toAvatar(avatarFactory.create(hash, coverHash));
      } else {
        avatar = Avatar.DEFAULT;
      }
      user.setAvatar(avatar);
    }

    user.setVerified(false);
    user.setFirstName(userDTO.getFirstName());
    user.setLastName(userDTO.getLastName());

    // When the jid is null, the jid and the phone list stay as they were, which for a new user is
    // the empty list.
    if (userDTO.getJid() != null) {
      user.setJidFromString(userDTO.getJid());
      Collection<ParticipantPhone> phones = new ArrayList<>();
      // Only the first phone the DTO flags as primary gets PRIMARY. For example, flags [false,
      // true, true] yield REGULAR, PRIMARY, REGULAR. The raw flag still goes unchanged into the
      // fourth argument.
      boolean hasPrimary = false;
      for (PhoneInfo phoneInfo : userDTO.getPhones()) {
        String phone = phoneInfo.getNumber();
        int phoneTypeInt = UserDTOToUserModelMapper.translateType(phoneInfo);
        PhoneFactory.IsPrimary isPrimary = PhoneFactory.IsPrimary.REGULAR;
        if (!hasPrimary && phoneInfo.isPrimary()) {
          isPrimary = PhoneFactory.IsPrimary.PRIMARY;
          hasPrimary = true;
        }
        // The number gets a leading plus sign, so a DTO number 4915 becomes +4915 before the
        // labeled phone is built.
        ParticipantPhone participantPhone = ParticipantPhone.fromPhone(phoneFactory
            .createLabeledPhone(ProviderAndStringUtils.concat("+", phone), phoneTypeInt, null, phoneInfo.isPrimary(), isPrimary));
        phones.add(participantPhone);
      }
      // Replaces any earlier phone list as a whole rather than merging into it.
      user.setPhones(phones);
    }
    user.publishChanges();
  }

  // Maps the API phone type, by its position in the enum, to a PhoneType value
  private static int translateType(PhoneInfo phoneInfo) {
    // Example: ordinal 2 gives MOBILE_WORK, while ordinal 0 and any ordinal above 4 give OTHER.
    switch (phoneInfo.getType().ordinal()) {
      case 1: return PhoneType.MOBILE.toInteger();
      case 2: return PhoneType.MOBILE_WORK.toInteger();
      case 3: return PhoneType.HOME.toInteger();
      case 4: return PhoneType.WORK.toInteger();
      default: return PhoneType.OTHER.toInteger();
    }
  }
}

/*
 * Turns a CounterpartUserDTO into a new User. It sets the id, name, surname and an avatar built
 * from the DTO's avatar hashes, then marks the user unverified and notifies observers. It sets no
 * phones and no first or last name, so the user keeps its empty phone list.
 */
package com.elrefen.messenger.users.mapper;

import com.elrefen.chat.data.api.CounterpartUserAvatarDTO;
import com.elrefen.chat.data.api.CounterpartUserDTO;
import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.contacts.domain.avatar.ContactAvatarFactory;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;
import com.elrefen.messenger.participants.domain.Avatar;
import com.elrefen.messenger.participants.mapper.ContactToParticipantMapper;
import com.elrefen.messenger.users.domain.User;

import javax.inject.Inject;

public class CounterpartUserDTOToUserModelMapper extends MapperAdapter<CounterpartUserDTO, User> {

  public final ContactAvatarFactory avatarFactory;
  public final SpecialMsisdnsProvider specialMsisdnsProvider;
  public final ContactToParticipantMapper contactToParticipantMapper;

  @Inject public CounterpartUserDTOToUserModelMapper(ContactAvatarFactory avatarFactory,
      SpecialMsisdnsProvider specialMsisdnsProvider,
      ContactToParticipantMapper contactToParticipantMapper) {
    this.avatarFactory = avatarFactory;
    this.specialMsisdnsProvider = specialMsisdnsProvider;
    this.contactToParticipantMapper = contactToParticipantMapper;
  }

  @Override public User map(CounterpartUserDTO counterpartUserDTO) {
    User user = new User(specialMsisdnsProvider);
    user.setUserId(counterpartUserDTO.getId());

    // The user was just constructed with no linked contact, so this block always runs.
    if (!user.hasContact()) {
      user.setName(counterpartUserDTO.getName());
      user.setSurname(counterpartUserDTO.getSurname());
      CounterpartUserAvatarDTO counterpartUserAvatarDTO = counterpartUserDTO.getAvatar();

      String hash =
          counterpartUserAvatarDTO != null ? counterpartUserAvatarDTO.getHash() : null;
      String coverHash =
          counterpartUserAvatarDTO != null ? counterpartUserAvatarDTO.getCoverHash() : null;

      Avatar avatar;
      // Only the hash decides this. The coverHash may still be null and is passed as is. A missing
      // avatar DTO or a missing hash gives the default avatar.
      if (hash != null) {
        avatar = contactToParticipantMapper.toAvatar(avatarFactory.create(hash, coverHash));
      } else {
        avatar = Avatar.DEFAULT;
      }
      user.setAvatar(avatar);
    }

    // publishChanges comes last so that observers see the finished user.
    user.setVerified(false);
    user.publishChanges();

    return user;
  }

}

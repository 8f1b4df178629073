/*
 * Converts a Participant into a User. A Participant that already is a User is returned as the same
 * object. Any other one is copied field by field into a fresh User, and a Contact is also linked
 * to the new User.
 */
package com.elrefen.messenger.cloudcontacts.mapper;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.contacts.domain.Contact;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;
import com.elrefen.messenger.participants.domain.Avatar;
import com.elrefen.messenger.participants.domain.Participant;
import com.elrefen.messenger.users.domain.User;

import javax.inject.Inject;

public class ParticipantToUserMapper extends MapperAdapter<Participant, User> {

  public final SpecialMsisdnsProvider specialMsisdnsProvider;

  @Inject public ParticipantToUserMapper(SpecialMsisdnsProvider specialMsisdnsProvider) {
    this.specialMsisdnsProvider = specialMsisdnsProvider;
  }

  @Override public User map(Participant from) {
    if (from instanceof User) {
      return (User) from;
    }
    User user = new User(specialMsisdnsProvider);
    user.setUserId(from.getNickname());
    user.setName(from.getName());
    user.setSurname(from.getFamilyName());
    user.setPhones(from.getPhones());
    // The user counts as verified only when a main phone exists and reports itself verified; with
    // no main phone this falls back to false.
    user.setVerified(from.getMainPhone().map(phone -> phone.isVerified()).orElse(false));
    user.setAvatar((Avatar) from.getAvatar());
    if (from instanceof Contact) {
      user.setContact((Contact) from);
    }
    return user;
  }
}

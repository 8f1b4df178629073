/*
 * Converts a User into a hidden Contact. map copies the name fields and search key and marks the
 * contact not visible. It then streams the user's phones through mapToContactPhone and hands each
 * result to addPhone, so the contact gains one ContactPhone per user phone, in list order. Every
 * phone carries the user's nickname and a ContactAvatar built from the user's avatar.
 */
package com.elrefen.messenger.cloudcontacts.mapper;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.contacts.domain.Contact;
import com.elrefen.contacts.domain.ContactPhone;
import com.elrefen.contacts.domain.avatar.ContactAvatar;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;
import com.elrefen.messenger.participants.domain.Avatar;
import com.elrefen.messenger.participants.domain.ParticipantPhone;
import com.elrefen.messenger.users.domain.User;

import javax.inject.Inject;

public class UserToContactMapper extends MapperAdapter<User, Contact> {

  public final SpecialMsisdnsProvider specialMsisdnsProvider;

  @Inject public UserToContactMapper(SpecialMsisdnsProvider specialMsisdnsProvider) {
    this.specialMsisdnsProvider = specialMsisdnsProvider;
  }

  @Override public Contact map(User from) {
    Contact contact = new Contact(specialMsisdnsProvider);

    contact.setFirstName(from.getName())
        .setLastName(from.getFamilyName())
        .setNormalizedFullName(from.getSearchKey())
        .setVisible(false);

    // The stream does no work until forEach runs, so phones are added only here. Each phone builds
    // its own ContactAvatar from the same user avatar.
    Stream.of(from.getPhones()).map(mapToContactPhone(from)).forEach(addPhone(contact));
    return contact;
  }

  private Consumer<ContactPhone> addPhone(final Contact contact) {
    return new Consumer<ContactPhone>() {
      @Override public void accept(ContactPhone phone) {
        contact.addPhone(phone);
      }
    };
  }

  private Function<ParticipantPhone, ContactPhone> mapToContactPhone(final User from) {
    return new Function<ParticipantPhone, ContactPhone>() {
      @Override public ContactPhone apply(ParticipantPhone phone) {
        // Absent main code, secondary code and extra info are passed to the ContactPhone
        // constructor as null.
        return new ContactPhone(phone.getPhone(), phone.getNumber(), phone.getFormattedNumber(),
            phone.isVerified(), phone.isMobile(), phone.getCountryCode(), phone.getMsisdn(),
            phone.getMainCode().orElse(null), phone.getSecondaryCode().orElse(null),
            phone.getExtraInfo().orElse(null), from.getNickname(), toContactAvatar(from.getAvatar()));
      }
    };
  }

  public ContactAvatar toContactAvatar(Avatar avatar) {
    // The small and custom URLs are kept only when both are present. If either is missing, both
    // are dropped and only the avatar id and main URL are used.
    if (avatar.getSmallUrl().isPresent() && avatar.getCustomUrl().isPresent()) {
      return new ContactAvatar(avatar.getAvatarId(), avatar.getUrl(), avatar.getSmallUrl().get(),
          avatar.getCustomUrl().get());
    } else {
      return new ContactAvatar(avatar.getAvatarId(), avatar.getUrl());
    }
  }
}

/*
 * Expands one Contact into a list of participants, one per distinct phone number. Phones are
 * ordered by the injected sorter and deduplicated by stripped raw number. Each remaining phone
 * becomes a ContactParticipant carrying the contact's names, a copied ParticipantPhone and a Jid.
 * A phone with a display name goes through createContactParticipant, which adds that name and an
 * avatar built by toAvatar. The injected SpecialMsisdnsProvider is handed to every participant
 * built.
 */
package com.elrefen.messenger.participants.mapper;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.elrefen.contacts.domain.Contact;
import com.elrefen.contacts.domain.ContactPhone;
import com.elrefen.contacts.domain.avatar.ContactAvatar;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;
import com.elrefen.messenger.participants.domain.Avatar;
import com.elrefen.messenger.participants.domain.ContactParticipant;
import com.elrefen.messenger.participants.domain.Participant;
import com.elrefen.messenger.participants.domain.ParticipantPhone;
import com.elrefen.messenger.util.StringUtils;
import com.elrefen.xmpp.data.Jid;

import java.util.Collection;

import javax.inject.Inject;

public class ContactToParticipantMapper {

  public final SpecialMsisdnsProvider specialMsisdnsProvider;
  public final ContactPhoneSorterBasedOnIsPrimary contactPhoneSorter;

  @Inject
  public ContactToParticipantMapper(
      SpecialMsisdnsProvider specialMsisdnsProvider,
      ContactPhoneSorterBasedOnIsPrimary contactPhoneSorter) {
    this.specialMsisdnsProvider = specialMsisdnsProvider;
    this.contactPhoneSorter = contactPhoneSorter;
  }

  /**
   * Sorting must happen before distinctBy, which keeps the first phone seen for each stripped raw
   * number. For example, if two phones share a stripped raw number, only the one the sorter places
   * first becomes a participant.
   */
  public Collection<Participant> toParticipants(Contact contact) {
    return Stream.of(contact.getPhones())
        .sorted(contactPhoneSorter)
        .distinctBy(ContactPhone::getStrippedRawNumber)
        .map(
            contactPhone -> {
              final String firstName = contact.getFirstName();
              // Joins middle and last names with one space, skipping empty parts. Middle "" and
              // last "Ruiz" give "Ruiz", middle "Ana" and last "Ruiz" give "Ana Ruiz", and both
              // empty give "".
              final String middleName =
                  Stream.of(contact.getMiddleName(), contact.getLastName())
                      .filter(StringUtils::isNotEmpty)
                      .collect(Collectors.joining(" "));
              final String originalName = contact.getNormalizedFullName();
              final ParticipantPhone phone = toParticipantPhone(contactPhone);
              // An XMPP Jid needs both verification and a display name. An unverified phone, even
              // one with a display name, gets an msisdn Jid built from getNumber.
              final Jid jid =
                  contactPhone.isVerified() && contactPhone.getDisplayName().isPresent()
                      ? Jid.forXmpp(contactPhone.getDisplayName().get(), "xmpp.example")
                      : Jid.forMsisdn(contactPhone.getNumber(), "xmpp.example");
              boolean contactHidden = contact.isHidden();
              // The orElse argument is evaluated eagerly, so a plain ContactParticipant is built
              // for every phone. It is discarded when a display name exists.
              return contactPhone
                  .getDisplayName()
                  .map(
                      displayName ->
                          createContactParticipant(
                              firstName,
                              middleName,
                              originalName,
                              phone,
                              jid,
                              contact,
                              contactHidden,
                              contactPhone,
                              displayName))
                  .orElse(
                      new ContactParticipant(
                          specialMsisdnsProvider,
                          firstName,
                          middleName,
                          originalName,
                          phone,
                          jid,
                          contact,
                          contactHidden));
            })
        .collect(Collectors.toList());
  }

  /**
   * Adds the phone's display name and an avatar taken from that same phone, not from the contact
   * as a whole.
   */
  public ContactParticipant createContactParticipant(
      String firstName,
      String middleName,
      String originalName,
      ParticipantPhone phone,
      Jid jid,
      Contact contact,
      boolean contactHidden,
      ContactPhone realPhone,
      String displayName) {
    final Avatar avatar = toAvatar(realPhone.getAvatar());
    return new ContactParticipant(
        specialMsisdnsProvider,
        firstName,
        middleName,
        originalName,
        phone,
        jid,
        contact,
        contactHidden,
        displayName,
        avatar);
  }

  /**
   * Images are attached only when both small and large images are present. If either is empty,
   * only the two URLs are kept.
   */
  public Avatar toAvatar(ContactAvatar contactAvatar) {
    Avatar avatar;
    if (contactAvatar.getSmallImage().isPresent() && contactAvatar.getLargeImage().isPresent()) {
      avatar =
          new Avatar(
              contactAvatar.getSmallUrl(),
              contactAvatar.getLargeUrl(),
              contactAvatar.getSmallImage().get(),
              contactAvatar.getLargeImage().get());
    } else {
      avatar = new Avatar(contactAvatar.getSmallUrl(), contactAvatar.getLargeUrl());
    }
    return avatar;
  }

  /**
   * Copies the ten phone fields in the same order ContactSearchResultToParticipantMapper uses.
   * Empty label, subtype and country-code Optionals become null.
   */
  public ParticipantPhone toParticipantPhone(ContactPhone contactPhone) {
    return new ParticipantPhone(
        contactPhone.getPhone(),
        contactPhone.getRawNumber(),
        contactPhone.getNumber(),
        contactPhone.isMobile(),
        contactPhone.isVerified(),
        contactPhone.getType(),
        contactPhone.getMsisdn(),
        contactPhone.getLabelId().orElse(null),
        contactPhone.getSubtypeId().orElse(null),
        contactPhone.getCountryCode().orElse(null));
  }
}

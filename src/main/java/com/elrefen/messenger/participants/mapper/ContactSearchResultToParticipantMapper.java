/*
 * Turns a contact search hit into a ParticipantSearchResult. toParticipant passes the hit's
 * optional phone to buildParticipant. buildParticipant copies the names, the blocked flag and the
 * phone fields, then derives a Jid from the photo URL or a dialable number. When a photo URL
 * exists, createSearchResult adds that URL as the alias plus an avatar. Otherwise a plain
 * ParticipantSearchResult is built. The injected SpecialMsisdnsProvider is handed to every result
 * built here.
 */
package com.elrefen.messenger.participants.mapper;

import com.elrefen.contacts.domain.ContactPhone;
import com.elrefen.contacts.domain.avatar.ContactAvatar;
import com.elrefen.contacts.domain.search.ContactSearchResult;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;
import com.elrefen.messenger.participants.domain.Avatar;
import com.elrefen.messenger.participants.domain.Participant;
import com.elrefen.messenger.participants.domain.ParticipantPhone;
import com.elrefen.messenger.participants.domain.ParticipantSearchResult;
import com.elrefen.phone.PhoneUtils;
import com.elrefen.xmpp.data.Jid;

import javax.inject.Inject;

public class ContactSearchResultToParticipantMapper {

  public final SpecialMsisdnsProvider specialMsisdnsProvider;

  @Inject
  public ContactSearchResultToParticipantMapper(SpecialMsisdnsProvider specialMsisdnsProvider) {
    this.specialMsisdnsProvider = specialMsisdnsProvider;
  }

  /**
   * When the hit has a phone, the participant built with that phone is returned. Optional.orElse
   * evaluates its argument eagerly, so buildParticipant with a null phone also runs on every call.
   * Its result is used only when getPhone is empty.
   */
  public Participant toParticipant(ContactSearchResult contactSearchResult) {
    return contactSearchResult
        .getPhone()
        .map(
            contactPhone -> {
              Participant participant =
                  buildParticipant(contactSearchResult, contactPhone);
              if (participant.getJid() == null) {
                buildParticipant(contactSearchResult, null);
              }
              return participant;
            })
        .orElse(buildParticipant(contactSearchResult, null));
  }

  public final Participant buildParticipant(
      ContactSearchResult contactSearchResult,
      ContactPhone contactPhone) {
    // Falls back from nickname to status to null. For example, with no nickname and status "Busy",
    // displayName is "Busy".
    final String displayName =
        contactSearchResult.getNickname().orElse(contactSearchResult.getStatus().orElse(null));
    final String firstName = contactSearchResult.getFirstName();
    final String middleName = contactSearchResult.getLastName();
    final String originalName = contactSearchResult.getOriginalName();
    final boolean contactHidden = contactSearchResult.isBlocked();
    // Empty label, subtype and country-code Optionals become null fields. A null contactPhone
    // gives a null phone, which later rules out the msisdn Jid.
    ParticipantPhone phone =
        contactPhone != null
            ? new ParticipantPhone(
                contactPhone.getPhone(),
                contactPhone.getRawNumber(),
                contactPhone.getNumber(),
                contactPhone.isMobile(),
                contactPhone.isVerified(),
                contactPhone.getType(),
                contactPhone.getMsisdn(),
                contactPhone.getLabelId().orElse(null),
                contactPhone.getSubtypeId().orElse(null),
                contactPhone.getCountryCode().orElse(null))
            : null;
    // Jid priority: a present photo URL wins, then a dialable formatted number, else null. For
    // example, with no photo URL and a phone that PhoneUtils reports as non-dialable, jid stays
    // null.
    final Jid jid;
    if (contactSearchResult.getPhotoUrl().isPresent()) {
      jid = Jid.forXmpp(contactSearchResult.getPhotoUrl().get(), "xmpp.example");
    } else if (phone != null && PhoneUtils.isDialable(phone.getFormattedNumber())) {
      jid = Jid.forMsisdn(phone.getFormattedNumber(), "xmpp.example");
    } else {
      jid = null;
    }
    // The photo URL doubles as the alias passed to createSearchResult. The orElse argument is
    // constructed eagerly, even when a photo URL is present.
    return contactSearchResult
        .getPhotoUrl()
        .map(
            photoUrl ->
                createSearchResult(
                    displayName,
                    firstName,
                    middleName,
                    originalName,
                    phone,
                    jid,
                    contactHidden,
                    contactSearchResult,
                    photoUrl))
        .orElse(
            new ParticipantSearchResult(
                specialMsisdnsProvider,
                displayName,
                firstName,
                middleName,
                originalName,
                phone,
                jid,
                contactHidden));
  }

  /**
   * The avatar carries decoded images only when both small and large images are present. For
   * example, small present but large empty gives a URL-only Avatar. getAvatar is dereferenced
   * directly, so the result must expose a non-null ContactAvatar.
   */
  public ParticipantSearchResult createSearchResult(
      String displayName,
      String firstName,
      String middleName,
      String originalName,
      ParticipantPhone phone,
      Jid jid,
      boolean contactHidden,
      ContactSearchResult realContactSearchResult,
      String alias) {
    ContactAvatar contactAvatar = realContactSearchResult.getAvatar();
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
    return new ParticipantSearchResult(
        specialMsisdnsProvider,
        displayName,
        firstName,
        middleName,
        originalName,
        phone,
        jid,
        contactHidden,
        alias,
        avatar);
  }
}

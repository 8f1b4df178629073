/*
 * Resolves a ParticipantId into the participants it stands for by switching on the id's type. User
 * ids give the current user, or the contact participants whose nickname equals the id. MSISDN ids
 * give the participants of the contact with that number. Raw phone numbers and contact ids use
 * both lookup helpers, by equivalent MSISDNs and by local phone id, and prefer results for which
 * isMsisdn is false. Bot, hidden and alphanumeric ids each give one participant built directly,
 * and an invalid id is logged and gives an empty list.
 */
package com.elrefen.messenger.participants;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.elrefen.chat.participants.ParticipantId;
import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.domain.Contact;
import com.elrefen.contacts.domain.ContactsRepository;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;
import com.elrefen.messenger.cloudcontacts.mapper.UserToContactMapper;
import com.elrefen.messenger.participants.domain.AlphanumericParticipant;
import com.elrefen.messenger.participants.domain.Participant;
import com.elrefen.messenger.participants.domain.UnknownMsisdnParticipant;
import com.elrefen.messenger.participants.domain.usecase.GetBotParticipantByUserIdSync;
import com.elrefen.messenger.participants.mapper.ContactToParticipantMapper;
import com.elrefen.messenger.session.UserInfo;
import com.elrefen.messenger.users.domain.User;
import com.elrefen.phone.Phone;
import com.elrefen.phone.PhoneFactory;
import com.elrefen.phone.PhoneUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ParticipantRepository {

  private static final String TAG = "ParticipantRepository";

  public final ContactsRepository contactsRepository;
  public final UserInfo userInfo;
  public final HiddenParticipantFactory hiddenParticipantFactory;
  public final ContactToParticipantMapper contactToParticipantMapper;
  public final PhoneFactory phoneFactory;
  public final SpecialMsisdnsProvider specialMsisdnsProvider;
  public final GetBotParticipantByUserIdSync getBotParticipantByUserIdSync;

  @Inject
  public ParticipantRepository(
      ContactsRepository contactsRepository,
      UserInfo userInfo,
      HiddenParticipantFactory hiddenParticipantFactory,
      UserToContactMapper userToContactMapper,
      ContactToParticipantMapper contactToParticipantMapper,
      PhoneFactory phoneFactory,
      SpecialMsisdnsProvider specialMsisdnsProvider,
      GetBotParticipantByUserIdSync getBotParticipantByUserIdSync) {
    this.contactsRepository = contactsRepository;
    this.userInfo = userInfo;
    this.hiddenParticipantFactory = hiddenParticipantFactory;
    this.contactToParticipantMapper = contactToParticipantMapper;
    this.phoneFactory = phoneFactory;
    this.specialMsisdnsProvider = specialMsisdnsProvider;
    this.getBotParticipantByUserIdSync = getBotParticipantByUserIdSync;
  }

  public Collection<Participant> getParticipants(ParticipantId participantId) {
    // Starting empty means the INVALID case, and any type without a case, returns an empty list.
    Collection<Participant> result = Collections.emptyList();
    switch (participantId.getType()) {
      case USER:
        // The id must carry a user id for this type; get() throws if it is absent.
        String userId = participantId.getUserId().get();
        if (userInfo.isCurrentUserId(userId)) {
          // The raw cast lets the current user's singleton list be returned as a participant
          // collection; with no current user the result is empty.
          return (Collection) userInfo.getCurrentUser().map(Collections::singletonList)
                  .orElse(Collections.emptyList());
        }

        // One contact can map to several participants; only those whose nickname equals the user
        // id are kept.
        return Stream.of(contactsRepository.getContactsByUserId(userId))
                .flatMap(contact -> Stream.of(contactToParticipantMapper.toParticipants(contact)))
                .filter(participant -> userId.equals(participant.getNickname()))
                .collect(Collectors.toList());
      case RAW_PHONE_NUMBER:
        String hiddenUserId = participantId.getHiddenId().get();
        // Because legacy issues we first try if hidden id matches some msisdn.
        result = getParticipantsForMsisdn(hiddenUserId);
        Collection<Participant> msisdnParticipants = Stream.of(result).filterNot(Participant::isMsisdn).collect(Collectors.toList());
        // Example: if the MSISDN lookup gives only isMsisdn participants and the phone lookup
        // gives a participant with isMsisdn false, that participant wins; if both lookups are
        // empty, an UnknownMsisdnParticipant is made; if only the MSISDN lookup is empty, the
        // phone lookup's result is used; otherwise the MSISDN lookup's result is kept.
        if (msisdnParticipants.isEmpty()) {
          // Then we try if hidden id matches any phone.
          Collection<Participant> phoneResult = getParticipantsForPhoneNumber(hiddenUserId);
          Collection<Participant> phoneParticipants = Stream.of(phoneResult).filterNot(Participant::isMsisdn).collect(Collectors.toList());
          if (!phoneParticipants.isEmpty()) {
            result = phoneParticipants;
          } else if (result.isEmpty() && phoneResult.isEmpty()) {
            // Reached only when neither lookup found anything, so the caller still gets one
            // participant holding the raw number.
            Phone phone = phoneFactory.createPhoneFromNumber(hiddenUserId);
            result = Collections.singletonList(new UnknownMsisdnParticipant(specialMsisdnsProvider, hiddenUserId, phone));
          } else if (result.isEmpty()) {
            result = phoneResult;
          }
        } else {
          result = msisdnParticipants;
        }
        break;
      case MSISDN:
        String msisdn = participantId.getMsisdn().get();
        result = contactsRepository.getContactByMsisdn(msisdn)
                .map(contactToParticipantMapper::toParticipants)
                .orElse(Collections.emptyList());
        break;
      case BOT:
        // The bot id is passed on as an Optional without get(), so an absent id does not throw
        // here.
        Optional<String> botId = participantId.getUserId();
        result = Collections.singletonList(getBotParticipantByUserIdSync.getParticipantByUserId(botId));
        break;
      case HIDDEN:
        result = Collections.singletonList(hiddenParticipantFactory.create());
        break;
      case ALPHANUMERIC:
        String alphanumericId = participantId.getAlphanumericId().get();
        result = Collections.singletonList(new AlphanumericParticipant(alphanumericId));
        break;
      case CONTACT:
        String contactId = participantId.getContactId().get();
        // Because legacy issues we first try if contact id matches any phone.
        result = getParticipantsForPhoneNumber(contactId);
        Collection<Participant> contactMsisdnParticipants = Stream.of(result).filterNot(Participant::isMsisdn).collect(Collectors.toList());
        if (contactMsisdnParticipants.isEmpty()) {
          // Then we try if contact id matches some msisdn.
          String dialableNumber = PhoneUtils.stripNonDialable(contactId);
          Phone dialablePhone = phoneFactory.createOtherPhone(dialableNumber);

          Collection<Participant> msisdnResult = getParticipantsForMsisdn(dialablePhone.getDialableNumber());
          Collection<Participant> contactPhoneParticipants = Stream.of(msisdnResult).filterNot(Participant::isMsisdn).collect(Collectors.toList());
          if (!contactPhoneParticipants.isEmpty()) {
            result = contactPhoneParticipants;
          } else if (result.isEmpty() && msisdnResult.isEmpty()) {
            // The fallback phone is built from the unstripped id with createOtherPhone, unlike the
            // raw phone case, which uses createPhoneFromNumber.
            Phone phone = phoneFactory.createOtherPhone(contactId);
            result = Collections.singletonList(new UnknownMsisdnParticipant(specialMsisdnsProvider, contactId, phone));
          } else if (result.isEmpty()) {
            result = msisdnResult;
          }
        } else {
          result = contactMsisdnParticipants;
        }

        break;
      case INVALID:
        // Only logged; the result stays the initial empty list.
        Logger.error(TAG, "Calling load with an invalid participant id");
        break;
    }
    return result;
  }

  /**
   * Each equivalent of the number is searched separately, and a participant is kept only if it has
   * a phone with that exact equivalent. Duplicates are not removed, so a participant matching two
   * equivalents appears twice.
   */
  public final Collection<Participant> getParticipantsForMsisdn(String msisdn) {
    return Stream.of(specialMsisdnsProvider.getEquivalentMsisdns(msisdn))
            .flatMap(number ->
                Stream.of(contactsRepository.getContactsWithMsisdn(number))
                        .flatMap(contact -> Stream.of(contactToParticipantMapper.toParticipants(contact)))
                        .filter(participant -> participant.getPhoneByNumber(number).isPresent())
            ).collect(Collectors.toList());
  }

  /**
   * The same string is used both to find contacts and to check each participant's phone by local
   * id, so participants of a matched contact that lack that phone drop out.
   */
  public final Collection<Participant> getParticipantsForPhoneNumber(String phone) {
    return Stream.of(contactsRepository.getContactsWithPhoneNumber(phone))
            .flatMap(contact -> Stream.of(contactToParticipantMapper.toParticipants(contact)))
            .filter(participant -> participant.getPhoneByLocalId(phone).isPresent())
            .collect(Collectors.toList());
  }
}

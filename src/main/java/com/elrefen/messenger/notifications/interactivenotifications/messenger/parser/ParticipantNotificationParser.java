/*
 * Turns the author of a chat message into a participant. parseAuthor performs an asynchronous
 * lookup chosen by author type and returns a promise. parseChatMessageNotification builds a
 * participant directly from the event with no lookup: either an unknown-number participant or a
 * User filled from event fields. Only the loader, deferred factory, special-number provider, phone
 * factory and bot use case are stored for use by these two methods.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger.parser;

import com.annimon.stream.Optional;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.Author;
import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.participants.domain.Participant;
import com.elrefen.messenger.participants.domain.UnknownMsisdnParticipant;
import com.elrefen.messenger.participants.domain.usecase.GetBotParticipantByUserId;
import com.elrefen.messenger.participants.domain.usecase.GetBotParticipantByUserIdSync;
import com.elrefen.messenger.participants.interactor.LoadParticipant;
import com.elrefen.messenger.users.domain.User;
import com.elrefen.messenger.util.StringUtils;
import com.elrefen.phone.Phone;
import com.elrefen.phone.PhoneFactory;

import javax.inject.Inject;

public class ParticipantNotificationParser {

  public final LoadParticipant loadParticipant;
  public final DeferredFactory deferredFactory;
  public final SpecialMsisdnsProvider specialMsisdnsProvider;
  public final PhoneFactory phoneFactory;
  public final GetBotParticipantByUserId getBotParticipantByUserId;

  @Inject public ParticipantNotificationParser(final LoadParticipant loadParticipant,
      final DeferredFactory deferredFactory, final SpecialMsisdnsProvider specialMsisdnsProvider,
      final PhoneFactory phoneFactory, final GetBotParticipantByUserId getBotParticipantByUserId,
      final GetBotParticipantByUserIdSync getBotParticipantByUserIdSync) {
    this.loadParticipant = loadParticipant;
    this.deferredFactory = deferredFactory;
    this.specialMsisdnsProvider = specialMsisdnsProvider;
    this.phoneFactory = phoneFactory;
    this.getBotParticipantByUserId = getBotParticipantByUserId;
  }

  /**
   * An empty or null authorId never reaches a lookup. It gives an already-rejected promise with an
   * IllegalArgumentException instead of a thrown exception. For a non-empty id, MSISDN,
   * ALPHANUMERIC and BOT each have their own lookup. Any other type, including a null type because
   * == is false for it, falls through to loadByUserId. For example, a BOT author with id "b1" goes
   * to the bot use case.
   */
  public Promise<Participant, Exception, Void> parseAuthor(Author author) {
    String authorId = author.getAuthorId();
    AuthorType authorType = author.getAuthorType();
    if (StringUtils.isNotEmpty(authorId)) {
      if (authorType == AuthorType.MSISDN) {
        return loadParticipant.loadByMsisdn(authorId);
      }
      else if (authorType == AuthorType.ALPHANUMERIC) {
        return loadParticipant.loadByAlias(authorId);
      }
      else if (authorType == AuthorType.BOT) {
        // authorId is known to be non-empty here, so this Optional is always present.
        return getBotParticipantByUserId.getParticipantByUserId(Optional.ofNullable(authorId));
      }
      else {
        return loadParticipant.loadByUserId(authorId);
      }
    } else {
      // Rejected right away, so callers handle a missing id through the same failure path as a
      // failed lookup.
      Deferred<Participant, Exception, Void> promise = deferredFactory.createDeferred();
      promise.reject(new IllegalArgumentException("Missing authorId!"));
      return promise;
    }
  }

  public Participant parseChatMessageNotification(ChatEvent.ChatMessageNotification browserNotification) {
    String authorId = browserNotification.author.getAuthorId();
    // Both conditions must hold: an MSISDN author with an empty id takes the User branch below,
    // and so does any non-MSISDN author.
    if (browserNotification.author.getAuthorType() == AuthorType.MSISDN && StringUtils.isNotEmpty(authorId)) {
      Phone phone = phoneFactory.createOtherPhone(authorId);
      return new UnknownMsisdnParticipant(specialMsisdnsProvider, authorId, phone);
    } else {
      User user = new User(specialMsisdnsProvider);
      user.setUserId(authorId);
      user.setVerified(true);
      user.setName(browserNotification.messageText);
      return user;
    }
  }
}

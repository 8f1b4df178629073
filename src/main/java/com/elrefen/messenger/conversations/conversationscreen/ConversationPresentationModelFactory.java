/*
 * Builds and refreshes the ConversationPresentationModel for a conversation screen from a
 * ConversationRepresentation and an optional Participant. createPresentationModel fills in the
 * banner, empty case, title bar, menu items, chat bar config and events in one pass. The other
 * public methods recompute only parts of a model that already exists, so a maintainer adding a
 * model field must decide which refresh path also updates it. Most decisions branch on
 * conversation type and group type, and isInputBlocked (a hidden conversation id or a hidden
 * participant) removes the chat bar and the add-contact banner and swaps the title.
 */
package com.elrefen.messenger.conversations.conversationscreen;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.chat.conversation.ConversationType;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.MenuItemData;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.MenuItemDataFactory;
import com.elrefen.messenger.conversations.conversationscreen.conversationstitle.ActionBarDataFactory;
import com.elrefen.messenger.conversations.conversationscreen.conversationstitle.TitleBarData;
import com.elrefen.messenger.conversations.conversationscreen.conversationsubscriptions.ConversationEvents;
import com.elrefen.messenger.conversations.conversationscreen.conversationsubscriptions.ConversationEventsFactory;
import com.elrefen.messenger.conversations.conversationscreen.conversationsubscriptions.VoidConversationEvents;
import com.elrefen.messenger.conversations.conversationscreen.emptycase.EmptyCaseData;
import com.elrefen.messenger.conversations.conversationscreen.emptycase.EmptyCaseDataFactory;
import com.elrefen.messenger.conversations.conversationscreen.ui.model.ConversationPresentationBannerType;
import com.elrefen.messenger.conversations.conversationscreen.ui.model.ConversationPresentationModel;
import com.elrefen.messenger.conversations.conversationscreen.ui.stat.ConversationTypeStatsMapper;
import com.elrefen.messenger.participants.domain.Participant;
import com.elrefen.messenger.participants.domain.ParticipantPhone;
import com.elrefen.messenger.participants.predicate.IsHidden;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.model.ChatBarConfig;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarDataFactory;
import com.elrefen.phone.Phone;
import com.elrefen.phone.PhoneFactory;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

public class ConversationPresentationModelFactory {

    public final ActionBarDataFactory actionBarDataFactory;
    public final MenuItemDataFactory menuItemDataFactory;
    public final ChatBarDataFactory chatBarDataFactory;
    public final ConversationEventsFactory conversationEventsFactory;
    public final PhoneFactory phoneFactory;
    public final EmptyCaseDataFactory emptyCaseDataFactory;
    /**
     * Predicate that isInputBlocked uses to test the participant; no other method here uses it.
     */
    public final IsHidden isHidden;

    @Inject
    public ConversationPresentationModelFactory(ActionBarDataFactory actionBarDataFactory,
            MenuItemDataFactory menuItemDataFactory, ChatBarDataFactory chatBarDataFactory,
            ConversationEventsFactory conversationEventsFactory, PhoneFactory phoneFactory,
            IsHidden isHidden, EmptyCaseDataFactory emptyCaseDataFactory) {
        this.actionBarDataFactory = actionBarDataFactory;
        this.menuItemDataFactory = menuItemDataFactory;
        this.chatBarDataFactory = chatBarDataFactory;
        this.conversationEventsFactory = conversationEventsFactory;
        this.phoneFactory = phoneFactory;
        this.emptyCaseDataFactory = emptyCaseDataFactory;
        this.isHidden = isHidden;
    }

    /**
     * A null model is ignored, and a read-only model keeps whatever menu items it already has.
     */
    public void refreshMenuItems(ConversationPresentationModel model, boolean isConversationCleared) {
        if (model != null && !model.isReadOnly()) {
            Set<MenuItemData> menuItems = createMenuItems(model, isConversationCleared);
            model.setMenuItems(menuItems);
        }
    }

    public ConversationPresentationModel createPresentationModel(
            ConversationRepresentation representation, Participant participant,
            boolean isConversationCleared) {
        // The model is created from the representation first, because createMenuItems below takes
        // the model itself and reads the representation back from it.
        ConversationPresentationModel presentationModel =
                new ConversationPresentationModel(representation);
        presentationModel.setParticipant(participant);
        presentationModel.setBannerType(createBannerType(representation, participant));
        presentationModel.setEmptyCase(createEmptyCaseData(representation, participant));
        presentationModel.setTitleBar(createTitleBarData(representation, participant));
        presentationModel.setMenuItems(createMenuItems(presentationModel, isConversationCleared));
        presentationModel.setChatBarConfig(createChatBarConfig(representation, participant));
        presentationModel.setEvents(createEvents(representation));

        return presentationModel;
    }

    /**
     * Only the participant, banner and title bar change here; the empty case and chat bar config
     * keep their old participant-based values until refreshEmptyCaseData and refreshChatBarConfig
     * are called, and menu items are not touched.
     */
    public void updateParticipant(ConversationPresentationModel model,
                                  Participant participant) {
        ConversationRepresentation representation = model.getRepresentation();
        model.setParticipant(participant);
        model.setBannerType(createBannerType(representation, participant));
        model.setTitleBar(
                createTitleBarData(representation, participant));
    }


    /**
     * Only individual conversations and read-only groups get real event subscriptions; writable
     * groups, alphanumeric conversations and any other type get VoidConversationEvents, so the
     * result is never null.
     */
    private ConversationEvents createEvents(ConversationRepresentation representation) {
        ConversationEvents conversationEvents;
        switch (representation.getConversationType()) {
            case INDIVIDUAL:
                conversationEvents = conversationEventsFactory.createIndividualConversationEvents(
                        representation.getConversationId());
                break;
            case GROUP:
                if (representation.isGroupReadOnly()) {
                    conversationEvents =
                            conversationEventsFactory.createGroupConversationEvents(
                                    representation.getConversationId());
                } else {
                    conversationEvents = new VoidConversationEvents();
                }
                break;
            case ALPHANUMERIC:
            default:
                conversationEvents = new VoidConversationEvents();
        }

        return conversationEvents;
    }

    /**
     * Menu choice by type: alphanumeric gets the clear-history singleton, a channel group gets the
     * group items, any other group gets the leave-group items, and individual or unknown types get
     * clear-history-if-enabled. The cleared flag is passed through unchanged.
     */
    public final Set<MenuItemData> createMenuItems(
            ConversationPresentationModel presentationModel, boolean isConversationCleared) {
        ConversationRepresentation representation = presentationModel.getRepresentation();
        Set<MenuItemData> menuItems;
        switch (representation.getConversationType()) {
            case ALPHANUMERIC:
                menuItems = menuItemDataFactory.createClearHistorySingleton(representation,
                        isConversationCleared);
                break;
            case GROUP:
                if (representation.getGroupType() == GroupType.CHANNEL) {
                    menuItems = menuItemDataFactory.createGroupMenuItems(representation,
                            isConversationCleared);
                } else {
                    menuItems = menuItemDataFactory.createLeaveGroupItems(representation,
                            isConversationCleared);
                }
                break;
            case INDIVIDUAL:
            default:
                menuItems = menuItemDataFactory.createClearHistoryIfEnabled(representation,
                        isConversationCleared);
        }

        return menuItems;
    }

    public void refreshEmptyCaseData(ConversationPresentationModel presentationModel) {
        presentationModel.setEmptyCase(
                createEmptyCaseData(presentationModel.getRepresentation(),
                        presentationModel.getParticipant()));
    }

    public void refreshChatBarConfig(ConversationPresentationModel model) {
        model.setChatBarConfig(
                createChatBarConfig(model.getRepresentation(), model.getParticipant()));
    }

    /**
     * The checks run in order, so a channel shows ENGAGEMENT even when the participant is null.
     * For example, an MSISDN participant in a conversation whose id is hidden fails the second
     * part of the check below and gets NONE instead of ADD_CONTACT.
     */
    public final ConversationPresentationBannerType createBannerType(
            ConversationRepresentation representation, Participant participant) {
        if (representation.getGroupType() == GroupType.CHANNEL) {
            return ConversationPresentationBannerType.ENGAGEMENT;
        }
        if ((participant == null)) {
            return ConversationPresentationBannerType.NONE;
        }
        if ((participant.isMsisdn() && !isInputBlocked(representation, participant))) {
            return ConversationPresentationBannerType.ADD_CONTACT;
        }
        return ConversationPresentationBannerType.NONE;
    }

    /**
     * Any type that is not GROUP or ALPHANUMERIC takes the individual branch. If input is blocked
     * it uses the hidden-MSISDN title and ignores the participant; otherwise the participant,
     * which may be null, is passed to the factory as it is.
     */
    public final TitleBarData createTitleBarData(
            ConversationRepresentation representation, Participant participant) {
        TitleBarData titleBar;
        switch (representation.getConversationType()) {
            case INDIVIDUAL:
            default:
                if (isInputBlocked(representation, participant)) {
                    titleBar = actionBarDataFactory.createHiddenMsisdnTitleBarData();
                } else {
                    titleBar = actionBarDataFactory.createParticipantTitleBarData(participant);
                }
                break;
            case GROUP:
                titleBar = actionBarDataFactory.createGroupTitleBarData(representation);
                break;
            case ALPHANUMERIC:
                titleBar = actionBarDataFactory.createAlphanumericTitleBarData(representation);
                break;
        }
        return titleBar;
    }

    /**
     * Returns null for groups, alphanumeric conversations, blocked input and any representation
     * that is not individual. A null result here makes createChatBarConfig return null, so no chat
     * bar is shown.
     */
    private ChatBarData createChatBarData(ConversationRepresentation representation,
                                          Participant participant) {
        ChatBarData chatBarData;
        ConversationType conversationType = representation.getConversationType();
        if (conversationType == ConversationType.GROUP
                || conversationType == ConversationType.ALPHANUMERIC
                || isInputBlocked(representation, participant)) {
            chatBarData = null;
        } else {
            if (representation.isIndividual()) {
                chatBarData = chatBarDataFactory.createChatBarData(representation.getConversationId(),
                        ConversationTypeStatsMapper.toAnalyticsType(representation, participant),
                        ConversationTypeStatsMapper.toAnalyticsTypeValue(participant));
            } else {
                chatBarData = null;
            }
        }
        return chatBarData;
    }

    /**
     * Because && binds tighter than ||, a null participant leaves only the conversation-id check.
     * For example, a visible id with a null participant gives false.
     */
    public final boolean isInputBlocked(ConversationRepresentation representation,
                                   Participant participant) {
        return representation.getConversationId().isHidden() ||
                participant != null && isHidden.isHiddenParticipant(participant);
    }

    /**
     * The phone attached to the chat bar comes from one of three sources. With no participant
     * there is none. For an individual conversation id it is the participant's verified phones in
     * order. Otherwise it is only the phone that matches the id's MSISDN.
     */
    public final ChatBarConfig createChatBarConfig(ConversationRepresentation representation,
                                              Participant participant) {
        ChatBarConfig chatBarConfig = null;
        ChatBarData chatBarData = createChatBarData(representation, participant);
        if (chatBarData != null) {
            ChatBarConfig.Builder builder = null;
            ConversationId conversationId = representation.getConversationId();
            Collection<Phone> phones;
            if (participant == null) {
                phones = Collections.emptyList();
            } else if(conversationId.isIndividual()) {
                phones = Stream.of(participant.getPhones())
                        .filter(ParticipantPhone::isVerified)
                        .map(ParticipantPhone::getPhone)
                        .collect(Collectors.toList());
            } else {
                // The Optional lookup becomes a one-element collection when a phone matches and an
                // empty list when none does.
                phones =  participant.getPhoneByNumber(conversationId.getMsisdn())
                        .<Collection<Phone>>map(p -> Collections.singleton(p.getPhone()))
                        .orElse(Collections.emptyList());
            }
            if (!phones.isEmpty()) {
                // Only the first candidate is used, for example the first verified phone. With no
                // candidates the chat bar data keeps no phone set by this method.
                chatBarData.setPhone(phones.iterator().next());
            }

            // An ALPHANUMERIC type leaves the builder null, so the result stays null. Both other
            // branches enable attachments and stickers in the same way.
            switch (representation.getConversationType()) {
                case INDIVIDUAL:
                    builder = new ChatBarConfig.Builder(chatBarData).enableAttachments().enableStickers();
                    break;
                case ALPHANUMERIC:
                    break;
                case GROUP:
                default:
                    builder = new ChatBarConfig.Builder(chatBarData).enableAttachments().enableStickers();
            }
            if (builder != null) {
                chatBarConfig = builder.build();
            }
        }
        return chatBarConfig;
    }

    /**
     * The representation's id string, when present, is taken as a phone number to match against
     * the participant.
     */
    public final EmptyCaseData createEmptyCaseData(
            ConversationRepresentation representation, Participant participant) {
        Optional<String> phoneNumber = representation.getIdString();

        // Resolves the phone from the conversation id, falling back to the first verified phone
        Optional<ParticipantPhone> participantPhone =
                Optional.ofNullable(participant).flatMap(p -> {
                    Optional<ParticipantPhone> result = Optional.empty();
                    if (phoneNumber.isPresent()) {
                        result = p.getPhoneByNumber(phoneNumber.get());
                        if (!result.isPresent()) {
                            // When the participant has no phone with this number, a phone is built
                            // from the number itself. So whenever the id string is present the
                            // result is already filled, and the verified-phone fallback below is
                            // skipped.
                            Phone phone = phoneFactory.createPhoneFromNumber(phoneNumber.get());
                            result = Optional.of(ParticipantPhone.fromPhone(phone));
                        }
                    }
                    // Reached only when the id string is absent. For example, a participant whose
                    // phones are unverified, then verified, then verified yields the second phone.
                    if (!result.isPresent()) {
                        result = Stream.of(p.getPhones())
                                .filter(ParticipantPhone::isVerified)
                                .findFirst();
                    }

                    return result;
                });

        // participantPhone is empty when the participant is null, and it can also be empty when no
        // id string and no verified phone exist.
        return emptyCaseDataFactory.createData(representation, participantPhone);
    }
}

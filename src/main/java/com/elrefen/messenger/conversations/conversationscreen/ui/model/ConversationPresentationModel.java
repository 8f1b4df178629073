/*
 * Holds the state a conversation screen renders: the conversation representation, its events,
 * title bar, optional participant, banner type, menu items, optional chat bar config and
 * empty-case data. The representation is required and is checked for null at construction. The
 * other fields start as null, empty or NONE and are filled in by setters. Derived queries such as
 * canShowBanner, isChatBarEnabled and findMenuItem read these fields, so the matching setters must
 * run first.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.model;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.MenuItemData;
import com.elrefen.messenger.conversations.conversationscreen.conversationstitle.TitleBarData;
import com.elrefen.messenger.conversations.conversationscreen.conversationsubscriptions.ConversationEvents;
import com.elrefen.messenger.conversations.conversationscreen.emptycase.EmptyCaseData;
import com.elrefen.messenger.participants.domain.Participant;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.model.ChatBarConfig;

import java.util.Set;

public class ConversationPresentationModel {

    public ConversationRepresentation representation;

    public ConversationEvents events;

    public TitleBarData titleBar;

    /**
     * The participant and chat bar config are wrapped in Optional so their absence is explicit,
     * and their setters turn null into empty.
     */
    public Optional<Participant> participant = Optional.empty();
    public ConversationPresentationBannerType bannerType = ConversationPresentationBannerType.NONE;
    public boolean active;
    public Set<MenuItemData> menuItems;
    public Optional<ChatBarConfig> chatBarConfig = Optional.empty();
    public EmptyCaseData emptyCase;

    public ConversationPresentationModel(ConversationRepresentation conversation) {
        // Rejecting null here lets getConversationId, isReadOnly and isConversation use
        // representation without their own checks.
        if (conversation == null) {
            throw new IllegalArgumentException("Conversation cannot be null");
        }
        this.representation = conversation;
    }

    public void setTitleBar(TitleBarData value) {
        this.titleBar = value;
    }

    public ConversationRepresentation getRepresentation() {
        return representation;
    }

    public ConversationEvents getEvents() {
        return events;
    }

    public ConversationId getConversationId() {
        return representation.getConversationId();
    }

    public ConversationPresentationBannerType getBannerType() {
        return bannerType;
    }

    public EmptyCaseData getEmptyCase() {
        return emptyCase;
    }

    public Set<MenuItemData> getMenuItems() {
        return menuItems;
    }

    public Participant getParticipant() {
        // Returns null rather than throwing when no participant is set.
        return participant.orElse((Participant) null);
    }

    public TitleBarData getTitleBar() {
        return titleBar;
    }

    public boolean hasParticipant() {
        return participant.isPresent();
    }

    public boolean isActive() {
        return active;
    }

    /**
     * A banner is allowed only for a one-to-one, writable, non-broadcast conversation with no
     * participant attached; for example, a group conversation returns false at the first check.
     */
    public boolean canShowBanner() {
        return !getConversationId().isGroup() &&
               !isReadOnly() &&
               !(getRepresentation() != null && getRepresentation().getConversationId().isBroadcast()) &&
               !hasParticipant();
    }

    public boolean hasNoChatBar() {
        return !getChatBarConfig().isPresent();
    }

    public boolean isReadOnly() {
        return representation.isReadOnly();
    }

    public boolean isChatBarEnabled() {
        // True only when a config is present and reports itself enabled; an absent config gives
        // false here, while hasNoChatBar gives true.
        return getChatBarConfig().isPresent() && getChatBarConfig().get().isEnabled();
    }

    public void setTitle(String title) {
        // Requires setTitleBar to have been called first, since titleBar starts as null.
        titleBar.setTitle(title);
    }

    public void setMenuItems(Set<MenuItemData> menuItems) {
        this.menuItems = menuItems;
    }

    /**
     * Linear search that returns the first item whose id matches, or null when none does;
     * setMenuItems must have run first, since menuItems starts as null.
     */
    public MenuItemData findMenuItem(int menuItemId) {
        for (MenuItemData item : menuItems) {
            if (item.getMenuItemId() == menuItemId) {
                return item;
            }
        }
        return null;
    }

    public void setParticipant(Participant participant) {
        this.participant = Optional.ofNullable(participant);
    }

    public void setBannerType(ConversationPresentationBannerType bannerType) {
        this.bannerType = bannerType;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public Optional<ChatBarConfig> getChatBarConfig() {
        return chatBarConfig;
    }

    public void setChatBarConfig(ChatBarConfig chatBarConfig) {
        this.chatBarConfig = Optional.ofNullable(chatBarConfig);
    }

    public void setEmptyCase(EmptyCaseData emptyCase) {
        this.emptyCase = emptyCase;
    }

    public boolean isConversation(ConversationId conversationId) {
        return representation.isConversation(conversationId);
    }

    public void setEvents(ConversationEvents events) {
        this.events = events;
    }
}

/*
 * Conversation variant with an empty title, a fixed type code of 6 and a false multi-party flag.
 * When no avatar has been set, a default customer-care avatar is created lazily.
 */
package com.elrefen.chat.conversation;

import com.elrefen.chat.data.avatarrenderInfo.CustomerCareAvatarRenderInfo;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.xmpp.data.Jid;

/**
 * Customer care conversation. It has no title and is not multi-party.
 */
public class CustomerCareConversation extends Conversation {

    public CustomerCareConversation(final ConversationId id, final Jid participantsId, final TimeProvider timeProvider) {
        super(id, participantsId, timeProvider);
    }

    /**
     * setAvatar and assignAvatar have the same effect, and neither calls a change notification.
     */
    public void setAvatar(ChatAvatar avatar) {
        this.avatar = avatar;
    }


    public void assignAvatar(ChatAvatar avatar) {
        this.avatar = avatar;
    }

    @Override
    public ChatAvatar getAvatar() {
        // A null avatar is replaced by one built from customer-care render info with a null
        // argument. It is cached, so later calls return that object until an avatar is set.
        if(avatar == null) {
            CustomerCareAvatarRenderInfo renderInfo = new CustomerCareAvatarRenderInfo(null);
            avatar = new ChatAvatar(renderInfo);
        }

        return avatar;
    }


    @Override
    public boolean isMultiParty() {
        return false;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public int getConversationType() {
        return 6;
    }
}

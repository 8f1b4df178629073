/*
 * Produces the two bitmaps a chat notification shows: a rendered avatar through
 * buildNotificationIcon and a downloaded image through loadNotificationIcon. Both branch the same
 * way on the conversation id: a group, a support chat, or otherwise the notification's participant
 * if there is one. The rendering helpers pass an avatar view model into AvatarRenderer. loadImage
 * fetches a URL through the shared image loader and turns any exception into a logged null. Any
 * branch with nothing to show returns null, so callers must accept a missing icon.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger;

import android.graphics.Bitmap;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.Conversation;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.avatarrenderInfo.AvatarRenderInfo;
import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfo;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.core.ioc.tempProvider.ImageLoaderProvider;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.model.ChatNotification;
import com.elrefen.messenger.participants.domain.Participant;
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;
import com.elrefen.messenger.shared.viewmodel.AvatarViewModelBuilder;
import com.elrefen.messenger.shared.viewmodel.AvatarViewModelBuilderFactory;

import javax.inject.Inject;

public class ChatIconProvider {
    public final AvatarRenderer avatarRenderer;
    public final AvatarViewModelBuilderFactory avatarViewModelBuilderFactory;
    public final ConversationDataProvider conversationDataProvider;

    @Inject
    public ChatIconProvider(ConversationDataProvider conversationDataProvider, AvatarViewModelBuilderFactory avatarViewModelBuilderFactory, AvatarRenderer avatarRenderer) {
        this.conversationDataProvider = conversationDataProvider;
        this.avatarViewModelBuilderFactory = avatarViewModelBuilderFactory;
        this.avatarRenderer = avatarRenderer;
    }

    /**
     * Builds the rendered avatar used as the large icon. It returns null when a group conversation
     * is not found or has no image URL, and when a one-to-one notification has no participant.
     */
    public Bitmap buildNotificationIcon(ChatNotification notification) {
        Bitmap bitmap = null;
        ConversationId cid = notification.getConversationId();
        if (cid.isGroup()) {
            Optional<Conversation> optConversation = this.conversationDataProvider.findConversation(cid);
            if (optConversation.isPresent()) {
                // This cast assumes a group conversation's avatar always carries
                // GroupAvatarRenderInfo. Any other render info type throws ClassCastException
                // here.
                GroupAvatarRenderInfo model = (GroupAvatarRenderInfo) optConversation.get().getAvatar().getRenderInfo();
                // A group avatar is only rendered when it has an image URL. Groups without one get
                // no large icon instead of a generic render.
                if (model.getImageUrl().isPresent()) {
                    bitmap = renderAvatarIcon(model);
                }
            }
        } else if (cid.isSupportChat()) {
            // Support chats take the conversation's own avatar render info, whatever its type, and
            // render that.
            bitmap = loadConversationIcon(cid);
        } else if (notification.getParticipant().isPresent()) {
            bitmap = renderAvatarBuilderIcon(this.avatarViewModelBuilderFactory.createForParticipant(notification.getParticipant().get()));
        }
        return bitmap;
    }

    /**
     * Fetches the raw image used as the notification background. It follows the same branches as
     * buildNotificationIcon, but it downloads URLs instead of rendering view models.
     */
    public Bitmap loadNotificationIcon(ChatNotification notification) {
        Bitmap bitmap = null;
        ConversationId cid = notification.getConversationId();
        if (cid.isGroup()) {
            Optional<Conversation> optConversation = this.conversationDataProvider.findConversation(cid);
            if (optConversation.isPresent()) {
                // A group with no image URL passes null to loadImage, which then returns null
                // without touching the loader.
                bitmap = loadImage(((GroupAvatarRenderInfo) optConversation.get().getAvatar().getRenderInfo()).getImageUrl().orElse(null));
            }
        } else if (cid.isSupportChat()) {
            bitmap = loadConversationIcon(cid);
        } else if (notification.getParticipant().isPresent()) {
            // The participant's avatar URL goes to loadImage as is, so a null URL also gives a
            // null bitmap.
            bitmap = loadImage(notification.getParticipant().get().getAvatar().getUrl());
        }
        return bitmap;
    }

    /**
     * Looks up the conversation and renders its avatar. It returns null if the conversation
     * provider has no entry for the id.
     */
    public final Bitmap loadConversationIcon(ConversationId cid) {
        Bitmap bitmap = null;
        Optional<Conversation> optConversation = this.conversationDataProvider.findConversation(cid);
        if (optConversation.isPresent()) {
            bitmap = renderAvatarIcon(optConversation.get().getAvatar().getRenderInfo());
        }
        return bitmap;
    }

    public final Bitmap renderAvatarIcon(AvatarRenderInfo model) {
        return this.avatarRenderer.createNotificationBitmap(this.avatarViewModelBuilderFactory.createForRenderInfo(model).build());
    }

    public final Bitmap renderAvatarBuilderIcon(AvatarViewModelBuilder builder) {
        return this.avatarRenderer.createNotificationBitmap(builder.build());
    }

    /**
     * Returns null for a null URL or for any failure while loading. The failure is logged under
     * the ChatIconProvider tag, so callers never see an exception from this method.
     */
    public final Bitmap loadImage(String url) {
        Bitmap bitmap = null;
        if (url != null) {
            try {
                // get is called on whatever load returns, and this thread waits for that result.
                bitmap = ImageLoaderProvider.imageLoader.load(url).get();
            } catch (Exception e) {
                Logger.error("ChatIconProvider", "Error loading background", e);
            }
        }
        return bitmap;
    }
}

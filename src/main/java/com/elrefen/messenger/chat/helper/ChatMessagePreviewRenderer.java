/*
 * Builds the one-line preview of a chat message as an ObservableField, filled when a promise
 * completes. createPreview tests the message kind through ChatMessageHelper in a fixed order, and
 * the first match produces plain text, rendered markdown, or a SpannableString with an icon span.
 * A final pass then replaces that result with sender-prefixed markdown of the body when showSender
 * is set and the message is not one of the icon or event kinds. The buildPreview helpers start
 * their text with two spaces so that the first character can carry the icon span.
 */
package com.elrefen.messenger.chat.helper;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Function;
import com.elrefen.chat.conversation.ChatParticipant;
import com.elrefen.chat.data.message.ChatEventChatMessage;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatRichMessage;
import com.elrefen.chat.data.message.VideoContentChatMessage;
import com.elrefen.chat.util.ChatMessageHelper;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Promise;
import com.elrefen.ioc.ForApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.chat.chatevent.ChatEventDescriptionGenerator;
import com.elrefen.messenger.conversations.markdown.MarkDownRenderer;
import com.elrefen.messenger.conversations.markdown.domain.MarkdownMessageOptions;
import com.elrefen.messenger.richmedia.ChatEventAdditionalInformation;
import com.elrefen.messenger.richmedia.RichMediaLinkChunk;
import com.elrefen.messenger.richmedia.RichMediaLocationChunk;
import com.elrefen.messenger.ui.component.widget.WorkingImageSpan;

import javax.inject.Inject;

public class ChatMessagePreviewRenderer {
    public final Context context;
    public final ChatMessageHelper messageHelper;
    public final ResourceProvider resourceProvider;
    public final ChatEventDescriptionGenerator eventDescriptionGenerator;
    public final MarkDownRenderer markDownRenderer;
    public final DeferredFactory deferredFactory;

    @Inject
    public ChatMessagePreviewRenderer(@ForApplication Context context, ChatMessageHelper messageHelper,
                               ResourceProvider resourceProvider,
                               ChatEventDescriptionGenerator eventDescriptionGenerator,
                               MarkDownRenderer markDownRenderer, DeferredFactory deferredFactory) {
        this.context = context;
        this.messageHelper = messageHelper;
        this.resourceProvider = resourceProvider;
        this.eventDescriptionGenerator = eventDescriptionGenerator;
        this.markDownRenderer = markDownRenderer;
        this.deferredFactory = deferredFactory;
    }

    public ObservableField<CharSequence> createPreview(ChatMessage chatMessage,
                                                       boolean showSender,
                                                       Optional<ChatParticipant> chatParticipant) {
        ObservableField<CharSequence> preview = new ObservableField<>();
        // Starts from a promise resolved with "", so a null message still sets the field to an
        // empty string rather than leaving it unset.
        Promise promise = deferredFactory.create()
                .resolve("");
        if (chatMessage != null) {
            // The sender name falls back from the participant's display name to the author's
            // fallback name, then to "". getAuthor() runs as soon as this line does, even when a
            // participant is present, so it must not return null.
            String senderName = chatParticipant
                    .map(ChatParticipant::getDisplayName)
                    .or(chatMessage.getAuthor()::getFallbackName)
                    .orElse("");

            // The branches are tried in order and only the first matching one sets the promise, so
            // reordering them changes which preview wins.
            if (isPhotoMoment(chatMessage)) {
                String previewText = buildPreview(chatMessage.isFromMe(), senderName, showSender,
                        R.string.photo_message_preview);
                SpannableString previewWithIcon = new SpannableString(previewText);
                // The span covers index 0 to 1, the first of the two leading spaces added by
                // buildPreviewText, so the icon takes the place of that space.
                previewWithIcon.setSpan(new WorkingImageSpan(context, R.drawable.icn_camera_list,
                                2), 0, 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                promise = deferredFactory.create().resolve(previewWithIcon);
            } else if (messageHelper.isVideo(chatMessage)) {
                // This branch has no icon. When showSender is true, the post-pass below replaces
                // this result, since isVideo is not one of its exclusions.
                promise = toDeferred(resourceProvider.getString(R.string.video_message_preview));
            } else if (isVideoContent(chatMessage)) {
                // The cast relies on isVideoContent holding only for VideoContentChatMessage
                // instances. The chunk's video title stands in for a string resource as the
                // preview text.
                VideoContentChatMessage videoContentChatMessage = (VideoContentChatMessage) chatMessage;
                String previewText = buildPreviewText(videoContentChatMessage.isFromMe(), senderName,
                        showSender, videoContentChatMessage.getVideoContentChunk().getVideoTitle());
                SpannableString previewWithIcon = new SpannableString(previewText);
                previewWithIcon.setSpan(new WorkingImageSpan(context, R.drawable.icn_video_list,
                                2), 0, 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                promise = deferredFactory.create().resolve(previewWithIcon);
            } else if (isUserGeneratedAudio(chatMessage)) {
                ChatRichMessage chatRichMessage = (ChatRichMessage) chatMessage;
                String previewText = buildPreview(chatRichMessage.isFromMe(), senderName, showSender,
                        R.string.voice_message_preview);
                SpannableString previewWithIcon = new SpannableString(previewText);
                previewWithIcon.setSpan(new WorkingImageSpan(context, R.drawable.icn_mic_list,
                                2), 0, 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                promise = deferredFactory.create().resolve(previewWithIcon);
            } else if (messageHelper.isLink(chatMessage)) {
                ChatRichMessage chatRichMessage = (ChatRichMessage) chatMessage;
                // This takes chunk 0, but isLink only shows that a link chunk exists somewhere, so
                // the link must be the first chunk or the cast fails. With showSender true, the
                // final pass discards this URL, because links are not excluded there.
                RichMediaLinkChunk linkChunk = (RichMediaLinkChunk) chatRichMessage.getChunks().get(0);
                promise = toDeferred(linkChunk.getUrl());
            } else if (isGif(chatMessage)) {
                ChatRichMessage chatRichMessage = (ChatRichMessage) chatMessage;
                String previewText = buildPreview(chatRichMessage.isFromMe(), senderName, showSender,
                        R.string.gif_message_preview);
                SpannableString previewWithIcon = new SpannableString(previewText);
                previewWithIcon.setSpan(new WorkingImageSpan(context, R.drawable.icn_gif_list,
                                2), 0, 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                promise = deferredFactory.create().resolve(previewWithIcon);
            } else if (isLocation(chatMessage)) {
                ChatRichMessage chatRichMessage = (ChatRichMessage) chatMessage;
                RichMediaLocationChunk locationChunk = (RichMediaLocationChunk) chatRichMessage.getChunks().get(0);
                // Location text gets a single leading space as its icon slot and builds its own
                // prefix instead of calling buildPreviewText. For example, with prefix "Ann: "
                // (length 5), the text is "Ann:  Main St" and the icon spans index 5 to 6. Without
                // a sender it spans 0 to 1.
                String locationPreview = new StringBuilder(" ")
                        .append(locationChunk.getPlain()).toString();
                SpannableString previewText;
                if (showSender) {
                    String senderPrefixString = senderPrefix(chatRichMessage.isFromMe(), senderName);
                    previewText = new SpannableString(senderPrefixString + locationPreview);
                    previewText.setSpan(new WorkingImageSpan(context, R.drawable.icn_location_list,
                                    2),
                            senderPrefixString.length(), senderPrefixString.length() + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    previewText = new SpannableString(locationPreview);
                    previewText.setSpan(new WorkingImageSpan(context, R.drawable.icn_location_list,
                                    2), 0,
                            1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                promise = deferredFactory.create().resolve(previewText);
            } else if (isGroupCreated(chatMessage)) {
                ChatEventChatMessage chatEventChatMessage = (ChatEventChatMessage) chatMessage;
                // groupName stays null when the chunk has no additional information, and the
                // description generator receives that null.
                String groupName = null;
                ChatEventAdditionalInformation additionalInformation = chatEventChatMessage.getChunk().getChatEventAdditionalInformation();
                if (null != additionalInformation) {
                    groupName = additionalInformation.getGroupName();
                }
                promise = deferredFactory.create()
                        .resolve(eventDescriptionGenerator.getDescription(chatEventChatMessage.getType(), groupName));
            } else if (isOtherEvent(chatMessage)) {
                ChatEventChatMessage chatEventChatMessage = (ChatEventChatMessage) chatMessage;
                promise = toDeferred(chatEventChatMessage.getChunk().getDefaultPreview());
            } else {
                // Fallback for any message no earlier check matched: its body rendered as markdown
                // with the default options, and no icon.
                promise = toDeferred(markDownRenderer.formatMarkdown(MarkdownMessageOptions.defaultOptions(),
                        chatMessage.getBody()));
            }

            // Messages without an icon preview show their rendered body after the sender prefix
            if (showSender && !isLocation(chatMessage) && !isUserGeneratedAudio(chatMessage) &&
                    !isPhotoMoment(chatMessage) && !isGif(chatMessage) && !isGroupCreated(chatMessage)
                    && !isOtherEvent(chatMessage) && !isVideoContent(chatMessage)) {
                // This overwrites whatever the branch produced, which here means the video, link
                // and fallback text branches. For example, a link message from Ann shows "Ann: "
                // followed by her rendered body, and the URL is dropped.
                promise = toDeferred(markDownRenderer.formatMarkdown(MarkdownMessageOptions.defaultOptions(),
                        chatMessage.getBody()))
                        .then((Done.Filter.Immediately<CharSequence, CharSequence>) sub ->
                                senderPrefix(chatMessage.isFromMe(), senderName) + sub);
            }
        }

        promise.done((Done.Immediately<CharSequence>) preview::set);
        return preview;
    }

    /**
     * These wrappers delegate to messageHelper, so branch selection and the final-pass exclusions
     * all use the same classification rules.
     */
    public final boolean isGroupCreated(@NonNull ChatMessage message) {
        return messageHelper.isGroupCreated(message);
    }

    public final boolean isLocation(@NonNull ChatMessage message) {
        return messageHelper.isLocation(message);
    }

    public final boolean isGif(@NonNull ChatMessage message) {
        return messageHelper.isGif(message);
    }

    public final boolean isPhotoMoment(@NonNull ChatMessage message) {
        return messageHelper.isPhotoMoment(message);
    }

    public final boolean isUserGeneratedAudio(@NonNull ChatMessage message) {
        return messageHelper.isUserGeneratedAudio(message);
    }

    public final boolean isOtherEvent(@NonNull ChatMessage message) {
        return messageHelper.isOtherEvent(message);
    }

    public final boolean isVideoContent(@NonNull ChatMessage message) {
        return messageHelper.isVideoContent(message);
    }

    @NonNull
    public final String buildPreview(boolean isSentByMe, String userName, boolean showSender,
                                int messageResource) {
        // The message text is looked up through context, while senderPrefix uses resourceProvider.
        return buildPreviewText(isSentByMe, userName, showSender, context.getString(messageResource));
    }

    @NonNull
    public final String buildPreviewText(boolean isSentByMe, String userName, boolean showSender,
                                    String message) {
        // The first space is overwritten by the caller's icon span and the second separates the
        // icon from the text. For example, with showSender true, another user "Ann" and the title
        // "Trailer", the result is "  Ann: Trailer".
        StringBuilder builder = new StringBuilder("  ");
        if (showSender) {
            builder.append(senderPrefix(isSentByMe, userName));
        }
        builder.append(message);
        return builder.toString();
    }

    public final String senderPrefix(boolean isSentByMe, String userName) {
        // Messages sent by me always use the likers_row_you string, whatever userName is. For
        // anyone else the name is userName, or "" when it is null, so the prefix is then just ":
        // ".
        String name = userName != null && !isSentByMe ? userName :
                isSentByMe ? resourceProvider.getString(R.string.likers_row_you) : "";
        return name + ": ";
    }

    public final Deferred<CharSequence, Void, Void> toDeferred(CharSequence message) {
        // Wraps text in a promise that is already resolved, so that every branch in createPreview
        // can be handled the same way.
        return deferredFactory.create().resolve(message);
    }
}

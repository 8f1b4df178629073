/*
 * Turns raw message fields into the matching ChatMessage subclass. createMessage parses the
 * rich-media JSON into chunks and passes them to createRichMessage. createRichMessage looks up
 * each known chunk type and picks a subclass in a fixed order of precedence, ending with a generic
 * ChatRichMessage. The two upload helpers build outgoing photo and audio messages, and only the
 * photo helper assigns a generated id.
 */
package com.elrefen.chat.data.message;

import android.net.Uri;

import com.elrefen.chat.conversation.Author;
import com.elrefen.json.JsonUtils;
import com.elrefen.messenger.richmedia.RichMediaAnswerSingleChoice;
import com.elrefen.messenger.richmedia.RichMediaAudioChunk;
import com.elrefen.messenger.richmedia.RichMediaChatEventChunk;
import com.elrefen.messenger.richmedia.RichMediaChunk;
import com.elrefen.messenger.richmedia.RichMediaDocumentChunk;
import com.elrefen.messenger.richmedia.RichMediaGifChunk;
import com.elrefen.messenger.richmedia.RichMediaHelper;
import com.elrefen.messenger.richmedia.RichMediaPhotoMomentChunk;
import com.elrefen.messenger.richmedia.RichMediaQuestionSingleChoiceChunk;
import com.elrefen.messenger.richmedia.RichMediaVideoChunk;
import com.elrefen.messenger.richmedia.RichMediaVideoContentChunk;
import com.elrefen.xmpp.util.XmppUtils;

import java.util.List;

public final class ChatMessageFactory {

	/**
	 * Shared and mutable through a static field. createPhotoUpload uses it to generate message
	 * ids.
	 */
	public static XmppUtils xmppUtils = new XmppUtils();

	public static ChatMessage createMessage(Author author, boolean isFromMe,
			String body, String richMediaChunks, String mediaUrl,
			String xmppTimestamp, String messageId, boolean recordedAudio, boolean forwardedFromMobileTn) {
		// A null or empty chunk string means a plain text message, so no JSON is parsed.
		if (richMediaChunks != null && !"".equals(richMediaChunks)) {
			List<RichMediaChunk> chunks = JsonUtils.instance
					.fromJsonList(richMediaChunks, RichMediaChunk.class);
			return createRichMessage(author, isFromMe, body, chunks,
                    xmppTimestamp, messageId, recordedAudio, forwardedFromMobileTn);
		} else {
			return new ChatMessage(author, isFromMe, body, xmppTimestamp, messageId);
		}
	}

	public static ChatMessage createRichMessage(Author author, boolean isFromMe,
            String body, List<RichMediaChunk> chunks, String xmppTimestamp, String messageId,
            boolean recordedAudio, boolean forwardedFromMobileTn) {
		// A missing or empty chunk list also falls back to a plain ChatMessage.
		if (chunks == null || chunks.isEmpty()) {
			return new ChatMessage(author, isFromMe, body, xmppTimestamp, messageId);
		}

		// Each chunk type is looked up once, before any decision is made. The order of the
		// branches below then settles which type wins when a message carries several, so chunks
		// holding both a video and a GIF produce a ChatVideoMessage.
		RichMediaPhotoMomentChunk chunkPhoto = RichMediaHelper.getChunk(chunks,
				RichMediaPhotoMomentChunk.class);
		RichMediaVideoChunk chunkVideo = RichMediaHelper.getChunk(chunks,
				RichMediaVideoChunk.class);
		RichMediaQuestionSingleChoiceChunk chunkQuestionSingleChoice =
				RichMediaHelper.getChunk(chunks,
				RichMediaQuestionSingleChoiceChunk.class);
		RichMediaAnswerSingleChoice chunkAnswerSingleChoice =
				RichMediaHelper.getChunk(chunks,
				RichMediaAnswerSingleChoice.class);
		RichMediaGifChunk chunkGif = RichMediaHelper.getChunk(chunks,
				RichMediaGifChunk.class);
		RichMediaDocumentChunk chunkDocument = RichMediaHelper.getChunk(chunks,
				RichMediaDocumentChunk.class);
		RichMediaChatEventChunk chunkChatEvent = RichMediaHelper.getChunk(chunks,
				RichMediaChatEventChunk.class);
		RichMediaVideoContentChunk videoMessageChunk = RichMediaHelper.getChunk(chunks,
				RichMediaVideoContentChunk.class);

		// A photo chunk wins only when its URL is non-empty; otherwise the remaining chunk types
		// are tried. The thumbnail URL is passed into the caption parameter and the comment into
		// the photoId parameter.
		if ((chunkPhoto != null) && (chunkPhoto.getUrl() != null)
				&& !"".equals(chunkPhoto.getUrl())) {
			return new ChatPhotoMessage(author, isFromMe, body, chunkPhoto,
						chunkPhoto.getThumbnailUrl(), Uri.parse(chunkPhoto.getUrl()),
                        xmppTimestamp, messageId, chunkPhoto.getComment());
		} else if (chunkVideo != null) {
			return new ChatVideoMessage(author, isFromMe, body, chunkVideo,
						chunkVideo.getThumbnail(), xmppTimestamp, messageId,
					chunkVideo.isAutoPlay());
		} else if (chunkQuestionSingleChoice != null) {
			// isFromMe is forced to false and the question text replaces the body, whatever the
			// caller passed.
			return new ChatQuestionSingleChoiceMessage(author, false,
					chunkQuestionSingleChoice.getQuestion(), chunkQuestionSingleChoice, xmppTimestamp, messageId);
		} else if (chunkAnswerSingleChoice != null) {
			// isFromMe is forced to true for answers.
			return new ChatAnswerSingleChoiceMessage(author, true,
					body, chunkAnswerSingleChoice, xmppTimestamp, messageId);
		} else if (chunkGif != null) {
			return new ChatGifMessage(author, isFromMe, body, chunkGif,
					chunkGif.getUrl(), xmppTimestamp, messageId);
		} else if (chunkDocument != null) {
            return new ChatDocumentMessage(author, isFromMe, body,
                    chunkDocument, xmppTimestamp, messageId, chunkDocument.getUrl(),
                    chunkDocument.getFileName(), chunkDocument.getSize(), chunkDocument.getMimeType(),
                    chunkDocument.getThumbnail());
        } else if (chunkChatEvent != null) {
            // getChunk is called again with the same class, so it yields the same kind of chunk
            // held in chunkChatEvent.
            return new ChatEventChatMessage(
                    author,
                    isFromMe,
                    body,
                    RichMediaHelper.getChunk(chunks, RichMediaChatEventChunk.class),
                    xmppTimestamp,
                    messageId,
                    ChatEventType.fromRawType(chunkChatEvent.getChatEventType()));
        } else if (videoMessageChunk != null) {
            return new VideoContentChatMessage(author, isFromMe, body, xmppTimestamp,
                    RichMediaHelper.getChunk(chunks, RichMediaVideoContentChunk.class), messageId);
		} else {
			// The audio chunk is looked up only after every other type has failed to match, so
			// audio has the lowest precedence among the typed messages.
			RichMediaAudioChunk audioChunk = RichMediaHelper.getChunk(chunks, RichMediaAudioChunk.class);
			if (audioChunk != null) {
				return new ChatAudioMessage(author, isFromMe, body, audioChunk,
                        xmppTimestamp, messageId, recordedAudio, forwardedFromMobileTn);
			} else {
				// Chunks of no recognised type are kept whole in a generic rich message.
				return new ChatRichMessage(author, isFromMe, body, chunks, xmppTimestamp, messageId);
			}
		}
	}

	/**
	 * The photo upload receives a freshly generated id from the shared XmppUtils. The audio upload
	 * below gets no id at all.
	 */
	public static ChatPhotoUploadMessage createPhotoUpload(String bigPhotoPath,
			Uri smallPhotoUrl, String xmppTimestamp) {
		return new ChatPhotoUploadMessage(xmppTimestamp, bigPhotoPath, smallPhotoUrl,
                xmppUtils.generateId());
	}

    public static ChatAudioUploadMessage createAudioUpload(String audiofilePath,
            String xmppTimestamp, int duration,boolean prerecorded, String description) {
        return new ChatAudioUploadMessage(xmppTimestamp, audiofilePath, duration, prerecorded,
                description);
    }
}

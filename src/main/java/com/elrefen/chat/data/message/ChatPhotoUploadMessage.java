/*
 * A photo being uploaded by the local user. It starts as an outgoing pending message with a file
 * path and a preview Uri, and setUploaded and setLocal update its flags. hasServerId reports the
 * upload flag in place of a stored server id.
 */
package com.elrefen.chat.data.message;

import android.net.Uri;

public class ChatPhotoUploadMessage extends ChatMessage {

	public String filePath;
	public boolean uploaded;
	public Uri uri;
    public boolean local;

	public ChatPhotoUploadMessage(String xmppTimestamp, String filePath, Uri uri, String messageId) {
		// The parent constructor sets an empty author, an empty body and delivery state 3. The
		// line below replaces that state.
		super(xmppTimestamp, true, messageId);

		this.uploaded = false;
		this.filePath = filePath;
		// Resetting the state to -1 makes isPending true and isDelivered false while the upload
		// runs.
		this.deliveryState = -1;
		this.uri = uri;
        this.local = false;
	}

	public void setUploaded(boolean uploaded) {
		this.uploaded = uploaded;
	}

    public void setLocal(boolean local) {
        this.local = local;
    }

	public Uri getUri() {
		return uri;
	}

    @Override
    public ChatMessageType getMessageType() {
        return ChatMessageType.CHAT_MESSAGE_ME_PHOTO;
    }

	@Override
	public boolean hasServerId() {
		// Completing the upload counts as having a server id, whatever serverId holds.
		return uploaded;
	}

	public String getFilePath() {
		return filePath;
	}

	@Override
	public ChatPhotoUploadMessage clone() {
		// filePath, uri and local are assigned again on the copy; uploaded is not among them.
		ChatPhotoUploadMessage photoUploadMessage = (ChatPhotoUploadMessage) super.clone();
		photoUploadMessage.filePath = filePath;
		photoUploadMessage.uri = uri;
        photoUploadMessage.local = local;
		return photoUploadMessage;
	}

}

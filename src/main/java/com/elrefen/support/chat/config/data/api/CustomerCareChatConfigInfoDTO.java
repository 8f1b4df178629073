/*
 * Holds the customer care chat configuration as Gson deserializes it, with each field bound to a
 * JSON key by @SerializedName and read back through plain getters. The class has an implicit
 * no-argument constructor, so Gson keeps the field initializers as defaults for any key missing
 * from the payload. Every flag defaults to false except isFinishConversationEnabled, which
 * defaults to true.
 */
package com.elrefen.support.chat.config.data.api;

import com.google.gson.annotations.SerializedName;

public class CustomerCareChatConfigInfoDTO {

	@SerializedName("isEnabled") public boolean isEnabled = false;
	@SerializedName("isInputActive") public boolean isInputActive = false;
	@SerializedName("photoUploadEnabled") public boolean photoUploadEnabled = false;
	@SerializedName("pushToTalkEnabled") public boolean pushToTalkEnabled = false;
	/**
	 * Parsing depends only on the annotation value, so the field name can change, but the key
	 * pinConversation has to match the payload.
	 */
	@SerializedName("pinConversation") public boolean shouldPinConversation = false;
	/**
	 * No initializer, so this stays null when workingHoursMessage is absent, and
	 * getWorkingHourMessage then returns null.
	 */
	@SerializedName("workingHoursMessage") public String workingHourMessage;
	/**
	 * The initializer only covers a missing key; an explicit JSON null still overwrites this with
	 * null.
	 */
	@SerializedName("chatStatus") public String chatStatus = "";
	@SerializedName("ticketStatus") public String ticketStatus = "";
	@SerializedName("isConversationStarterAvailable") public boolean isConversationStarterAvailable = false;
	/**
	 * Also left null when conversationData is absent from the payload.
	 */
	@SerializedName("conversationData") public CustomerCareConversationData conversationData;
	@SerializedName("skipCategorySelection") public boolean skipSupportChatCategorySelection = false;
	@SerializedName("skipDescriptionMessage") public boolean skipSupportChatDescriptionMessage = false;
	/**
	 * The only flag that defaults to true, so a payload without this key still allows finishing
	 * the conversation.
	 */
	@SerializedName("isFinishConversationEnabled") public boolean isFinishConversationEnabled = true;

	public String getChatStatus() {
		return chatStatus;
	}

	public CustomerCareConversationData getConversationData() {
		return conversationData;
	}

	public String getTicketStatus() {
		return ticketStatus;
	}

	public String getWorkingHourMessage() {
		return workingHourMessage;
	}

	public boolean isConversationStarterAvailable() {
		return isConversationStarterAvailable;
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	public boolean isFinishConversationEnabled() {
		return isFinishConversationEnabled;
	}

	public boolean isInputActive() {
		return isInputActive;
	}

	public boolean isPhotoUploadEnabled() {
		return photoUploadEnabled;
	}

	public boolean isPushToTalkEnabled() {
		return pushToTalkEnabled;
	}

	public boolean shouldPinConversation() {
		return shouldPinConversation;
	}

	public boolean isSkipSupportChatCategorySelection() {
		return skipSupportChatCategorySelection;
	}

	public boolean isSkipSupportChatDescriptionMessage() {
		return skipSupportChatDescriptionMessage;
	}

}

package com.elrefen.support.chat.config.data.api;

import com.google.gson.annotations.SerializedName;

/**
 * The support conversation of the session config: its id, and the agent's name and avatar.
 */
public class CustomerCareConversationData {
	@SerializedName("conversationId") public String conversationId;
	@SerializedName("avatar") public String avatar;
	@SerializedName("name") public String name;

	public String getConversationId() {
		return conversationId;
	}

	public String getAvatar() {
		return avatar;
	}

	public String getName() {
		return name;
	}
}

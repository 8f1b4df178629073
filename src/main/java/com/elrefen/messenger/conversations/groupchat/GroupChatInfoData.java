/*
 * Empty data holder for group chat info; it carries no state.
 */
package com.elrefen.messenger.conversations.groupchat;

public class GroupChatInfoData {
	public GroupChatInfoData() {
	}
}

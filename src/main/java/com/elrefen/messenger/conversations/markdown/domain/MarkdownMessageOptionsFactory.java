/*
 * Picks formatting options from an element's type and its author type. Ordinals 0, 3 and 6 get
 * every feature from support agent, support bot or COMMS authors, and basic formatting only
 * otherwise. Ordinal 5 always gets everything, while 1, 2, 4, 7, 8 and 10 to 14 get nothing. Any
 * other ordinal, 9 included, yields null.
 */
package com.elrefen.messenger.conversations.markdown.domain;

import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;

import javax.inject.Inject;

public class MarkdownMessageOptionsFactory {

	@Inject
	public MarkdownMessageOptionsFactory() {
		// Empty on purpose
	}

	/**
	 * Switching on ordinals ties the result to the declaration order of ConversationElement.Type,
	 * and a null type throws NullPointerException.
	 */
	public MarkdownMessageOptions createOptions(ConversationElement.Type type, AuthorType authorType) {
		// Cases are ConversationElement.Type ordinals
		switch (type.ordinal()) {
			case 0:
			case 3:
			case 6:
				boolean isCompatible = authorType == AuthorType.SUPPORT_AGENT
				                       || authorType == AuthorType.SUPPORT_BOT
				                       || authorType == AuthorType.COMMS;
				if (isCompatible) {
					return MarkdownMessageOptions.allEnabled();
				} else {
					return new MarkdownMessageOptions(true, false, false);
				}
			case 1:
			case 2:
			case 4:
			case 7:
			case 8:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
				return new MarkdownMessageOptions(false, false, false);
			case 5:
				return MarkdownMessageOptions.allEnabled();
			default:
				return null;
		}
	}
}

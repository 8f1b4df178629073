/*
 * Pairs a reply button's label with the ActionCommand that runs when it is tapped, both fixed at
 * construction.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public class SupportConversationOption {
    public final ActionCommand action;
    public final String text;

    public SupportConversationOption(String text, ActionCommand action) {
        this.text = text;
        this.action = action;
    }

    public ActionCommand getAction() {
        return action;
    }

    public String getText() {
        return text;
    }
}

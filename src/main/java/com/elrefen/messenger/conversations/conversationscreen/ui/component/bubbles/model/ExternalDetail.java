package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

/**
 * The playable detail a call or push-to-talk bubble carries besides its content; the bubble's
 * player presenter is built from it.
 */
public class ExternalDetail {
}

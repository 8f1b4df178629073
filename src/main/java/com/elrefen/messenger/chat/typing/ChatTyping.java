/*
 * Tracks whether the local user is typing in one conversation and dispatches a SetIsTyping action
 * to the chat core when that state changes. startTyping and pauseTyping both go through
 * transitionTo, which dispatches only on a real change but re-arms the scheduler on every start:
 * two startTyping calls send true once and restart the timeout twice. When the timeout fires,
 * onTypingTimeOut moves to PAUSED and sends false. The conversation id is read at each dispatch,
 * so set it before the first transition.
 */
package com.elrefen.messenger.chat.typing;

import com.elrefen.chat.bus.ConversationInteraction;
import com.elrefen.chat.components.ChatCore;
import com.elrefen.chat.conversation.ConversationId;

import javax.inject.Inject;

public class ChatTyping implements ChatTypingTimeOutScheduler.ChatTypingTimeOutSchedulerCallback {
    public final ChatCore chatCore;
    public final ChatTypingTimeOutScheduler scheduler;
    public TypingState state;
    public ConversationId conversationId;

    @Inject
    public ChatTyping(ChatCore chatCore, ChatTypingTimeOutScheduler scheduler) {
        this.chatCore = chatCore;
        this.scheduler = scheduler;
        state = TypingState.NONE;
    }

    private enum TypingState {NONE, TYPING, PAUSED}

    @Override
    public void onTypingTimeOut() {
        // If the state is already PAUSED, false was sent before, so only the pending timeout is
        // cleared.
        if (differsFrom(TypingState.PAUSED)) {
            state = TypingState.PAUSED;
            sendIsTyping(false);
        }
        scheduler.cancelTimeOut();
    }

    public void startTyping() {
        transitionTo(TypingState.TYPING);
    }

    public void pauseTyping() {
        transitionTo(TypingState.PAUSED);
    }

    public void setConversationId(ConversationId conversationId) {
        this.conversationId = conversationId;
    }

    public final void transitionTo(TypingState typingState) {
        if (differsFrom(typingState)) {
            state = typingState;
            boolean isTyping = state == TypingState.TYPING;
            ConversationInteraction.SetIsTyping action = new ConversationInteraction.SetIsTyping(conversationId, isTyping);
            chatCore.dispatch(action);
        }

        if (typingState == TypingState.TYPING) {
            scheduler.schedule(this);
        }
    }

    public final boolean differsFrom(TypingState typingState) {
        return this.state != typingState;
    }

    public final void sendIsTyping(boolean isTyping) {
        ConversationInteraction.SetIsTyping setIsTyping = new ConversationInteraction.SetIsTyping(conversationId, isTyping);
        chatCore.dispatch(setIsTyping);
    }

}

package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.VisibleForTesting;

import com.pedrogomez.renderers.Renderer;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationUnreadMarkerElement;

import javax.inject.Inject;

public class UnreadMarkerElementRenderer extends Renderer<ConversationUnreadMarkerElement> {

    public TextView badgeCounter;
    public TextView messageView;

    @Inject
    public UnreadMarkerElementRenderer() {
    }

    @VisibleForTesting
    public void setViews(TextView badgeCounter, TextView messageView) {
        this.badgeCounter = badgeCounter;
        this.messageView = messageView;
    }

    @Override
    public View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.conversation_unread_marker_message_view, viewGroup,
                false);
    }

    @Override
    public void setUpView(View view) {
        setViews(
                (TextView) view.findViewById(R.id.badge_counter),
                (TextView) view.findViewById(R.id.message)
        );
    }

    @Override
    public void hookListeners(View view) {
    }

    @Override
    public void render() {
        ConversationUnreadMarkerElement element = getContent();
        badgeCounter.setText(String.valueOf(element.getPosition()));
        messageView.setText(element.getLabel());
    }
}

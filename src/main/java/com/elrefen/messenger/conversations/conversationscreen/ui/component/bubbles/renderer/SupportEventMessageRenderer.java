package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.VisibleForTesting;

import com.pedrogomez.renderers.Renderer;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationSupportElement;

import javax.inject.Inject;

public class SupportEventMessageRenderer extends Renderer<ConversationSupportElement> {

    public TextView textView;

    @Inject
    public SupportEventMessageRenderer() {
    }

    @VisibleForTesting
    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    @Override
    public View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.conversation_support_event_message_view, viewGroup,
                false);
    }

    @Override
    public void setUpView(View view) {
        setTextView((TextView) view.findViewById(R.id.bottom_content));
    }

    @Override
    public void hookListeners(View view) {
    }

    @Override
    public void render() {
        ConversationSupportElement element = getContent();
        textView.setText(element.getSummary());
    }
}

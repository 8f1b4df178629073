/*
 * Shows a group-chat event row whose only content is the element's getMucId() value, written into
 * the bottom_content text view of the conversation_muc_message_view layout. The Renderer base
 * class inflates the layout, setUpView then finds the text view, and render writes the text.
 * render therefore needs contentView to be filled first, either by setUpView or by the test
 * setter.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.VisibleForTesting;

import com.pedrogomez.renderers.Renderer;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMucElement;

import javax.inject.Inject;

public class MucEventMessageRenderer extends Renderer<ConversationMucElement> {

  public TextView contentView;

  @Inject
  public MucEventMessageRenderer() {

  }

  /**
   * Lets tests supply the text view directly instead of going through setUpView.
   */
  @VisibleForTesting public void setContentView(TextView contentView) {
    this.contentView = contentView;
  }

  @Override public void setUpView(View rootView) {
    setContentView((TextView) rootView.findViewById(R.id.bottom_content));
  }

  @Override public void hookListeners(View rootView) {
    // Do nothing
  }

  @Override public void render() {
    ConversationMucElement conversationMucElement = getContent();
    contentView.setText(conversationMucElement.getMucId());
  }

  @Override public View inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(R.layout.conversation_muc_message_view, parent, false);
  }
}

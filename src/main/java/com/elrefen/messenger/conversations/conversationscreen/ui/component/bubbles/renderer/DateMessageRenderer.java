/*
 * Shows the date separator row of a conversation. It inflates conversation_date_meta_message_view,
 * caches its date TextView and writes the element's date with the first character upper-cased. It
 * registers no listeners.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.VisibleForTesting;

import com.pedrogomez.renderers.Renderer;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationDateElement;

import javax.inject.Inject;

public class DateMessageRenderer extends Renderer<ConversationDateElement> {

  public TextView dateText;

  @Inject
  public DateMessageRenderer() {}

  @VisibleForTesting
  public void setDateView(TextView dateText) {
    this.dateText = dateText;
  }

  @Override
  public void setUpView(View view) {
    setDateView((TextView) view.findViewById(R.id.date));
  }

  @Override
  public void render() {
    String date = getContent().getDate();
    // Only the first character changes, so "tuesday, 4 march" becomes "Tuesday, 4 march". An empty
    // date makes substring(0, 1) throw StringIndexOutOfBoundsException.
    date = date.substring(0, 1).toUpperCase() + date.substring(1);
    dateText.setText(date);
  }

  @Override
  public void hookListeners(View rootView) {}

  @Override
  public View inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(R.layout.conversation_date_meta_message_view, parent, false);
  }
}

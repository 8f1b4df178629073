/*
 * Extends the shared search result row for conversation results with a date and an unread count.
 * The base class handles the avatar, highlighted title, subtitle and tap. This subclass inflates
 * its own layout and fills the two extra views after the base render.
 */
package com.elrefen.messenger.conversations.recentsv2.search.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.recentsv2.search.ConversationSearchResultPresentationModel;
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;

import javax.inject.Inject;

/**
 * A conversation found by the search, with its date and its unread count (hidden at 0).
 */
public class ConversationSearchResultRenderer
    extends SearchResultRenderer<ConversationSearchResultPresentationModel> {

  public TextView date;
  public TextView unreadCount;

  @Inject
  public ConversationSearchResultRenderer(AvatarRenderer avatarRenderer) {
    super(avatarRenderer);
  }

  @Override
  public View inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(R.layout.search_result_conversation_item, parent, false);
  }

  @Override
  public void setUpView(View rootView) {
    super.setUpView(rootView);
    date = rootView.findViewById(R.id.search_result_date);
    unreadCount = rootView.findViewById(R.id.search_result_unread_count);
  }

  @Override
  public void render() {
    super.render();
    ConversationSearchResultPresentationModel content = getContent();
    date.setText(content.getConversationDate());
    // Read once into a local, so the text and the visibility come from the same value. For
    // example, 5 shows "5", while 0 sets the text to "0" but hides the view.
    int unread = content.getUnreadMessagesCount();
    unreadCount.setText(String.valueOf(unread));
    unreadCount.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
  }
}

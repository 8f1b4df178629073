package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.author.AuthorInfo;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.author.GroupedMessageHeader;
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;
import javax.inject.Inject;

/**
 * Shows the author of a run of messages on the run's first bubble: the author's avatar and name
 * for messages from others. Later bubbles of a run (no header) keep the avatar's place empty, and
 * own messages show neither.
 */
public class GroupMessageHeaderRenderer {

  public final AvatarRenderer avatarRenderer;

  @Inject public GroupMessageHeaderRenderer(AvatarRenderer avatarRenderer) {
    this.avatarRenderer = avatarRenderer;
  }

  public void render(Optional<GroupedMessageHeader> header, View rootView, ImageView avatarView,
      TextView authorView) {
    if (!header.isPresent()) {
      avatarView.setVisibility(View.INVISIBLE);
      authorView.setVisibility(View.GONE);
      return;
    }
    Optional<AuthorInfo> authorInfo = header.get().getAuthorInfo();
    if (!authorInfo.isPresent()) {
      avatarView.setVisibility(View.GONE);
      authorView.setVisibility(View.GONE);
      return;
    }
    avatarView.setVisibility(View.VISIBLE);
    avatarRenderer.prepareRenderer(authorInfo.get().getAvatar()).bindTo(avatarView);
    Optional<String> name = authorInfo.get().getName();
    authorView.setVisibility(name.isPresent() ? View.VISIBLE : View.GONE);
    authorView.setText(name.orElse(null));
  }

  public void bind(Optional<GroupedMessageHeader> header, View rootView, ImageView avatarView,
      TextView authorView) {
    render(header, rootView, avatarView, authorView);
  }
}

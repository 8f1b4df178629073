/*
 * Draws one conversation row of the recents list through the renderers-library lifecycle. The
 * layout is inflated, setUpView finds the six child views, hookListeners attaches three tap
 * handlers that read the current model when they fire, and render copies the model into the views.
 * Every view is set on each render, so a reused row carries nothing over from its last item.
 */
package com.elrefen.messenger.conversations.recentsv2.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pedrogomez.renderers.Renderer;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.recentsv2.model.ConversationPreviewPresentationModel;
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;

import javax.inject.Inject;

/**
 * A conversation row of the comms hub: avatar, title, message preview, date, unread count and a
 * muted mark. Taps run the model's row, long-tap and avatar commands.
 */
public class ConversationPreviewRenderer extends Renderer<ConversationPreviewPresentationModel> {

  public final AvatarRenderer avatarRenderer;
  public ImageView avatar;
  public TextView title;
  public TextView subtitle;
  public TextView date;
  public TextView unreads;
  public View muted;

  @Inject
  public ConversationPreviewRenderer(AvatarRenderer avatarRenderer) {
    this.avatarRenderer = avatarRenderer;
  }

  @Override
  public View inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(R.layout.conversation_preview_item, parent, false);
  }

  @Override
  public void setUpView(View rootView) {
    avatar = rootView.findViewById(R.id.conversation_preview_avatar);
    title = rootView.findViewById(R.id.conversation_preview_title);
    subtitle = rootView.findViewById(R.id.conversation_preview_subtitle);
    date = rootView.findViewById(R.id.conversation_preview_date);
    unreads = rootView.findViewById(R.id.conversation_preview_unreads);
    muted = rootView.findViewById(R.id.conversation_preview_muted);
  }

  @Override
  public void hookListeners(View rootView) {
    rootView.setOnClickListener(view -> getContent().getRowClickActionCommand().execute());
    rootView.setOnLongClickListener(view -> {
      getContent().getRowLongClickActionCommand().execute();
      // Returning true consumes the long press, so the row's plain click listener does not also
      // fire.
      return true;
    });
    // The avatar has its own listener, so a tap on it runs the avatar command instead of the row
    // command.
    avatar.setOnClickListener(view -> getContent().getAvatarActionCommand().execute());
  }

  @Override
  public void render() {
    ConversationPreviewPresentationModel content = getContent();
    title.setText(content.getTitle());
    subtitle.setText(content.getSubtitle().get());
    date.setText(content.getFormattedDate());
    // The count text is set even at zero, and the next line then hides the view: 0 gives GONE,
    // while 3 shows a visible "3".
    unreads.setText(String.valueOf(content.getUnreads()));
    unreads.setVisibility(content.getUnreads() > 0 ? View.VISIBLE : View.GONE);
    muted.setVisibility(content.isMuted() ? View.VISIBLE : View.GONE);
    avatarRenderer.prepareRenderer(content.getAvatarBuilder().build()).bindTo(avatar);
  }
}

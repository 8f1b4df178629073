package com.elrefen.messenger.conversations.recentsv2.search.renderer;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pedrogomez.renderers.Renderer;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.recentsv2.search.SearchResultPresentationModel;
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;

import java.util.Locale;

/**
 * A search result row: its avatar, its title with the search term in bold, and its subtitle. A tap
 * runs the result's action command.
 */
public abstract class SearchResultRenderer<T extends SearchResultPresentationModel>
    extends Renderer<T> {

  public final AvatarRenderer avatarRenderer;
  public ImageView avatar;
  public TextView title;
  public TextView subtitle;

  public SearchResultRenderer(AvatarRenderer avatarRenderer) {
    this.avatarRenderer = avatarRenderer;
  }

  @Override
  public void setUpView(View rootView) {
    avatar = rootView.findViewById(R.id.search_result_avatar);
    title = rootView.findViewById(R.id.search_result_title);
    subtitle = rootView.findViewById(R.id.search_result_subtitle);
  }

  @Override
  public void hookListeners(View rootView) {
    rootView.setOnClickListener(view -> getContent().getActionCommand().execute());
  }

  @Override
  public void render() {
    T content = getContent();
    title.setText(highlight(content.getTitle(), content.getNormalizedTitle(),
        content.getSearchTerm()));
    subtitle.setText(content.getSubtitle().get());
    avatarRenderer.prepareRenderer(content.getAvatarViewModelBuilder().build()).bindTo(avatar);
  }

  /**
   * The term is looked up in the normalized title (same length as the title), so a match ignores
   * case and accents; an empty term or no match leaves the title plain.
   */
  static CharSequence highlight(String title, String normalizedTitle, String searchTerm) {
    if (searchTerm.isEmpty() || normalizedTitle.length() != title.length()) {
      return title;
    }
    int start = normalizedTitle.toLowerCase(Locale.getDefault())
        .indexOf(searchTerm.toLowerCase(Locale.getDefault()));
    if (start < 0) {
      return title;
    }
    SpannableString text = new SpannableString(title);
    text.setSpan(new StyleSpan(Typeface.BOLD), start, start + searchTerm.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return text;
  }
}

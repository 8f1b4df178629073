/*
 * Renders one contact search result as a compact row. setUpView caches the child views once for
 * each inflated view. render then fills them for the current content: it underlines the query
 * match in the name, hides the phones and avatar, shows a badge when the result has a photo URL,
 * and sets a fixed name margin and row height from dimension resources. The query arrives from the
 * adapter through setQuery.
 */
package com.elrefen.messenger.contactphonebook.view.renderer;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pedrogomez.renderers.Renderer;
import com.elrefen.contacts.domain.search.ContactSearchResult;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.R;
import com.elrefen.messenger.util.ui.SpannableStringBuilder;

import javax.inject.Inject;

public class ContactRenderer extends Renderer<ContactSearchResult> {
  public final ResourceProvider resourceProvider;

  public ImageView avatarView;
  public ImageView badgeView;
  public String query;
  public TextView nameView;
  public TextView phonesView;

  @Inject
  public ContactRenderer(ResourceProvider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public void setQuery(String query) {
    this.query = query;
  }

  @Override
  public void setUpView(View view) {
    avatarView = view.findViewById(R.id.avatar);
    badgeView = view.findViewById(R.id.badge);
    nameView = view.findViewById(R.id.name);
    phonesView = view.findViewById(R.id.phones);
  }

  @Override
  public void render() {
    ContactSearchResult contactSearchResult = getContent();
    // Underlining uses the full name, the original name and the query, so a changed query only
    // appears after setQuery followed by a new render.
    SpannableString name = SpannableStringBuilder.underlineMatch(contactSearchResult.getFullName(), contactSearchResult.getOriginalName(), query);
    nameView.setText(name);
    phonesView.setVisibility(View.GONE);

    hideAvatar();
    boolean hasElrefenContactHint = contactSearchResult.hasPhotoUrl();
    // The badge tracks hasPhotoUrl exactly: it is visible when there is a URL and GONE when there
    // is not.
    badgeView.setVisibility(hasElrefenContactHint ? View.VISIBLE : View.GONE);

    // These casts require nameView to sit inside a ConstraintLayout and the root to be attached to
    // a RecyclerView; otherwise they throw ClassCastException. The left margin uses
    // row_height_big, the same dimension ContactRendererAdapter returns as the divider indent.
    ConstraintLayout.LayoutParams nameLayoutParams = (ConstraintLayout.LayoutParams) nameView.getLayoutParams();
    nameLayoutParams.leftMargin = resourceProvider.getDimensionPixelMargin(R.dimen.row_height_big);
    nameView.setLayoutParams(nameLayoutParams);

    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) getRootView().getLayoutParams();
    layoutParams.height = resourceProvider.getDimensionPixelMargin(R.dimen.row_height_small);
    getRootView().setLayoutParams(layoutParams);
  }

  @Override
  public void hookListeners(View view) {

  }

  public void hideAvatar() {
    avatarView.setVisibility(View.GONE);
  }

  @Override
  public View inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false because the RecyclerView attaches the row itself.
    View dialogView = inflater.inflate(R.layout.listitem_contact_list, parent, false);
    return dialogView;
  }
}

/*
 * Adds a badge to the shared search result row for contact results. It inflates the contact layout
 * and lets SearchResultRenderer find and fill the avatar, title and subtitle. Then it finds and
 * toggles its own badge view.
 */
package com.elrefen.messenger.conversations.recentsv2.search.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.recentsv2.search.ContactSearchResultPresentationModel;
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;

import javax.inject.Inject;

/**
 * A contact found by the search; its badge shows when the contact has one (hasBadge).
 */
public class ContactSearchResultRenderer
    extends SearchResultRenderer<ContactSearchResultPresentationModel> {

  public View badge;

  @Inject
  public ContactSearchResultRenderer(AvatarRenderer avatarRenderer) {
    super(avatarRenderer);
  }

  @Override
  public View inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(R.layout.search_result_contact_item, parent, false);
  }

  @Override
  public void setUpView(View rootView) {
    super.setUpView(rootView);
    badge = rootView.findViewById(R.id.search_result_badge);
  }

  @Override
  public void render() {
    super.render();
    // Set on every render, so a reused row hides the badge again when its new contact has none.
    badge.setVisibility(getContent().getHasBadge() ? View.VISIBLE : View.GONE);
  }
}

/*
 * Concrete contact adapter that adds bubble visibility and divider indents, both taken from
 * dimension resources, to the behaviour shared through the base class.
 */
package com.elrefen.messenger.contactphonebook.view.renderer;

import android.view.LayoutInflater;

import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RendererBuilder;
import com.elrefen.contacts.domain.search.ContactSearchResult;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.R;
import com.elrefen.messenger.contactphonebook.view.renderer.calculator.TitleCalculator;

public class ContactRendererAdapter extends AbstractContactRendererAdapter {

  public final ResourceProvider resourceProvider;

  public ContactRendererAdapter(
      LayoutInflater layoutInflater,
      RendererBuilder<ContactSearchResult> rendererBuilder,
      TitleCalculator titleCalculator,
      AdapteeCollection collection,
      String query,
      ResourceProvider resourceProvider) {
    super(layoutInflater, rendererBuilder, titleCalculator, query, collection);
    this.resourceProvider = resourceProvider;
  }

  @Override
  public boolean isBubbleVisible(int position) {
    // The bubble shows only on ContactSearchResult rows, which are the same rows for which the
    // base class produces non-empty bubble text.
    return getItem(position) instanceof ContactSearchResult;
  }

  @Override
  public int getDividerRightIndent(int position) {
    // Same right indent for every row.
    return resourceProvider.getDimensionPixelSize(R.dimen.space_16dp);
  }

  @Override
  public int getDividerIndent(int position) {
    // The left indent equals row_height_big, the same dimension ContactRenderer uses for the
    // name's left margin.
    return resourceProvider.getDimensionPixelSize(R.dimen.row_height_big);
  }
}

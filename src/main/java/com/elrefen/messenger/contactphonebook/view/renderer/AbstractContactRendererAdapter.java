/*
 * Base RecyclerView adapter for contact search results, built on the renderers library with
 * selection disabled. One query string is pushed into every ContactRenderer before it renders. One
 * TitleCalculator supplies the fast-scroll bubble text, the sticky header id and the header label,
 * so all three agree for a given row. Every row reports a divider, while subclasses supply bubble
 * visibility and divider indents.
 */
package com.elrefen.messenger.contactphonebook.view.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.elrefen.contacts.domain.search.ContactSearchResult;
import com.elrefen.messenger.R;
import com.elrefen.messenger.contactphonebook.view.renderer.calculator.TitleCalculator;
import com.elrefen.ui.recyclerview.decoration.divider.DividerItemAdapter;
import com.elrefen.ui.recyclerview.fastscroller.FastScrollerAdapter;

public abstract class AbstractContactRendererAdapter extends RVRendererAdapter
    implements FastScrollerAdapter, StickyRecyclerHeadersAdapter, DividerItemAdapter {
  public final LayoutInflater layoutInflater;
  public final TitleCalculator titleCalculator;
  public final String query;

  public AbstractContactRendererAdapter(
      LayoutInflater layoutInflater, RendererBuilder<ContactSearchResult> rendererBuilder,
      TitleCalculator titleCalculator,
      String query,
      AdapteeCollection collection) {
    super(rendererBuilder, collection, SelectionMode.NONE);
    this.layoutInflater = layoutInflater;
    this.titleCalculator = titleCalculator;
    this.query = query;
  }

  /**
   * Runs for each bound row; only ContactRenderer instances receive the query, and other renderer
   * types are left untouched.
   */
  @Override public void updateRendererExtraValues(Object model, Renderer renderer, int position) {
    if (renderer instanceof ContactRenderer) {
      ContactRenderer contactRenderer = (ContactRenderer) renderer;
      contactRenderer.setQuery(query);
    }
  }

  @Override
  public boolean hasDivider(int position) {
    return true;
  }

  @Override
  public CharSequence getBubbleText(int position) {
    // Items that are not ContactSearchResult get an empty bubble text.
    return getItem(position) instanceof ContactSearchResult ?
        titleCalculator.calculateTitle((ContactSearchResult) getItem(position)) : "";
  }

  @Override
  public long getHeaderId(int position) {
    // The header id is the title's first character as a number. The titles Ana and Alex both give
    // 'A', which is 65, so neighbouring rows share one header, while all other items get -1. The
    // title must be non-empty for charAt(0) to succeed.
    return getItem(position) instanceof ContactSearchResult ?
        titleCalculator.calculateTitle((ContactSearchResult) getItem(position)).charAt(0) : -1;
  }

  @Override
  public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
    View view = layoutInflater.inflate(R.layout.header_letter, viewGroup, false);
    view.setVisibility(View.VISIBLE);

    return new RecyclerView.ViewHolder(view) {
    };
  }

  @Override
  public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // Non-contact positions keep whatever header text was there before. The cast requires the root
    // of header_letter to be a TextView.
    if (getItem(position) instanceof ContactSearchResult) {
      TextView textView = (TextView) viewHolder.itemView;
      textView.setText(
          titleCalculator.calculateTitle((ContactSearchResult) getItem(position)));
    }
  }
}

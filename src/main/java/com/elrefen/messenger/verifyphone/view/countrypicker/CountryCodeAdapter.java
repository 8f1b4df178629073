/*
 * Feeds CountryCode items to a RecyclerView through renderers from the injected
 * CountryCodeRendererBuilder. It also answers the per-position questions asked by sticky headers,
 * dividers and a fast scroller. Preferred countries form one header group with id -1 and a blank
 * header. Every other country is grouped by the uppercase first letter of its name, and that same
 * letter is the fast-scroll bubble text. Divider indents are read as dimension resources through
 * the context's Resources.
 */
package com.elrefen.messenger.verifyphone.view.countrypicker;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pedrogomez.renderers.ListAdapteeCollection;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.elrefen.commons.ui.binding.BindableRVRendererAdapter;
import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.verifyphone.domain.CountryCode;
import com.elrefen.messenger.verifyphone.viewmodel.CountryCodePickerViewModel;
import com.elrefen.ui.recyclerview.decoration.divider.DividerItemAdapter;
import com.elrefen.ui.recyclerview.fastscroller.FastScrollerAdapter;

import javax.inject.Inject;

public class CountryCodeAdapter extends BindableRVRendererAdapter<CountryCode, CountryCodePickerViewModel>
    implements FastScrollerAdapter, DividerItemAdapter, StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

  public final LayoutInflater inflater;
  public final Resources resources;

  @Inject
  public CountryCodeAdapter(@ForActivity Context context, CountryCodeRendererBuilder builder) {
    // The adapter starts with an empty list collection, so every position lookup depends on items
    // added through the base adapter.
    super(builder, new ListAdapteeCollection<>());
    this.resources = context.getResources();
    this.inflater = LayoutInflater.from(context);
  }

  @Override
  public long getHeaderId(int position) {
    if (getItem(position).isPreferred()) {
      return -1;
    }
    // The initial's char is widened to a long, e.g. "Spain" gives 'S' = 83. Since char values are
    // never negative, the preferred group's -1 can never collide with a letter group.
    return getBubbleText(position).charAt(0);
  }

  @Override
  public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
    final View view = inflater.inflate(R.layout.header_letter, parent, false);
    return new RecyclerView.ViewHolder(view) {};
  }

  /**
   * Letter headers show the same initial that getHeaderId groups by, and the preferred group shows
   * no letter, so each header's text matches its group.
   */
  @Override
  public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((TextView) holder.itemView).setText(getItem(position).isPreferred() ? "" : getBubbleText(position));
  }

  @Override
  public boolean hasDivider(int position) {
    return true;
  }

  @Override
  public int getDividerRightIndent(int position) {
    // For preferred country list the elements have the divider into the body.
    return (int) (getItem(position).isPreferred() ? resources.getDimension(R.dimen.space_0dp)
        : resources.getDimension(R.dimen.space_16dp));
  }

  @Override
  public int getDividerIndent(int position) {
    // For preferred country list the dividers have to be positioned into the body.
    return (int) (getItem(position).isPreferred() ? resources.getDimension(R.dimen.space_0dp)
        : resources.getDimension(R.dimen.space_72dp));
  }

  @Override
  public boolean isBubbleVisible(int position) {
    return true;
  }

  @Override
  public CharSequence getBubbleText(int position) {
    // The country name must be at least one character long, or substring(0, 1) throws. toUpperCase
    // uses the default locale.
    return getItem(position).getCountryName().substring(0, 1).toUpperCase();
  }
}

/*
 * Feeds a sticky-header list of album photos: each list row is an array of Moments taken from an
 * AlbumContainer, and a renderer factory turns each row into a view with this adapter as click
 * listener. Header ids are row start times that getHeaderView reads as year times 100 plus month
 * and turns into cached month-and-year labels. Data changes go through notifyDataSetChanged, which
 * relinks or reloads the container before the list redraws; photo clicks reach the Listener as
 * share ids.
 */
package com.elrefen.messenger.ui.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.R;
import com.elrefen.messenger.album.renderer.AlbumRendererFactory;
import com.elrefen.messenger.datamodel.Album;
import com.elrefen.messenger.datamodel.albums.AlbumContainer;
import com.elrefen.messenger.datamodel.db.version.Moment;
import com.elrefen.messenger.ui.component.view.AlbumAutoImageView;
import com.elrefen.messenger.util.DateTimeUtils;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class AlbumPhotoPreviewAdapter extends BaseAdapter
		implements StickyListHeadersAdapter, View.OnClickListener {
	final public Listener listener;
	final public AlbumContainer albumContainer;
	final public AlbumRendererFactory rendererFactory;
	public boolean hasMore = false;
	/**
	 * Fixed at construction from whether the container has month counts; later setMoments calls do
	 * not change it, and it picks between linking and reloading on every data change.
	 */
	final public boolean showHeaders;
	public final Map<Long, CharSequence> headerTextCache;
	public DateTimeUtils dateTimeUtils;

	public AlbumPhotoPreviewAdapter(DateTimeUtils dateTimeUtils, Listener listener, List<Moment> moments,
			final List<Album.CountsByMonth> counts) {
		albumContainer = new AlbumContainer(dateTimeUtils, moments, counts);
		rendererFactory = new AlbumRendererFactory();
		this.listener = listener;
		this.dateTimeUtils = dateTimeUtils;
		this.showHeaders = albumContainer.hasCounts();
		this.headerTextCache = new HashMap<Long, CharSequence>();
	}

	@Override
	public long getHeaderId(int position) {
		// StickyListHeaders gives adjacent rows with the same id one shared header, so rows
		// starting in the same month fall under one header.
		return albumContainer.getRowStartTime(position);
	}

	public boolean containsMonth(long monthTimestamp) {
		return albumContainer.isLastMonth(monthTimestamp);
	}

	public boolean isShowingHeaders() {
		return showHeaders;
	}

	public int getHeaderPosition(int position) {
		return albumContainer.getMonthPosition((long) position);
	}

	public int getMonthCount(int position) {
		return albumContainer.getYearPosition(position);
	}

	@Override
	public int getCount() {
		Logger.d("AlbumPhotoPreviewAdapter", "getCount:" + albumContainer.getRowCount() + " hasMore " + hasMore);
		return albumContainer.getRowCount();
	}

	public long getIdAt(int position) {
		return albumContainer.getYearTimestamp(position);
	}

	public int getSectionCount(int position) {
		return albumContainer.getYearStart(position);
	}

	public void clear() {
		
		albumContainer.reload();
		notifyDataSetChanged();
	}

	@Override
	public Moment[] getItem(int position) {
		return albumContainer.getRow(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public int getItemViewType(int position) {
		// The view type is the index of the row's runtime array class among the factory's renderer
		// types, and it must stay below getViewTypeCount for ListView recycling.
		Moment[] row = albumContainer.getRow(position);
		return rendererFactory.getRendererTypes().indexOfRendererType(row.getClass());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Context context = parent.getContext();
		// convertView is passed on so the factory can reuse a recycled view; this adapter is the
		// click listener that onClick handles.
		View renderer = rendererFactory.createView(context, convertView, getItem(position), this);
		return renderer;
	}

	@Override
	public int getViewTypeCount() {
		return rendererFactory.getRendererTypes().getRendererTypeCount();
	}

	public List<String> getRecentMonths(long monthTimestamp) {
		List<String> years = albumContainer.getYears();
		Collections.sort(years);
		// The cast binds before the division, so 202305 gives 2023, looked up as the string "2023"
		// in the sorted list.
		int selectedMonthPosition = years.indexOf(Integer.toString( (int) monthTimestamp / 100));
		List<String> recentMonths;

		// The test amounts to index below 3: then every entry before the selected one is taken,
		// else the three just before it. With years 2019 to 2023 and 202305, index 4 gives
		// subList(1, 4), reversed to 2022, 2021, 2020. A year not in the list gives index -1,
		// which subList rejects with an exception.
		if ( selectedMonthPosition < 2 || (selectedMonthPosition - 3 < 0) )
		{
			recentMonths = years.subList(0, selectedMonthPosition);
		}
		else
		{
			recentMonths = years.subList(selectedMonthPosition - 3, selectedMonthPosition);
		}

		// Reversing the sublist view also reorders that range inside the list returned by
		// getYears.
		Collections.reverse(recentMonths);
		return recentMonths;
	}

	/**
	 * Returns the container's total count, whereas getCount returns its row count.
	 */
	public int getRowCount() {
		return albumContainer.getTotalCount();
	}

	@Override
	public void notifyDataSetChanged() {
		// Runs before super.notifyDataSetChanged so the list redraws from the relinked or reloaded
		// container.
		if ( this.showHeaders ) albumContainer.linkMoments();
		else albumContainer.reload();
		
		super.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		// Only AlbumAutoImageView views may get this adapter as click listener; any other view
		// makes this cast throw ClassCastException.
		AlbumAutoImageView photo = (AlbumAutoImageView) v;
        this.listener.onPhotoClick(photo.getShareId());
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	public void setMoments(List<Moment> moments) {
		albumContainer.setMoments(moments);
	}

	@Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderHolder holder;
		Context context = parent.getContext();
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.album_row_header, null);
            holder = new HeaderHolder(convertView);
        } else {
            // HeaderHolder's constructor stores itself as the view's tag, so header views inflated
            // here carry one.
            holder = (HeaderHolder) convertView.getTag();
        }

		// The dropdown shows only when headers are on and there is more than one month to choose
		// from.
		boolean isDropdownEnabled = (showHeaders) ? getHeaderCount() > 1 : false;

		TextView headerText = holder.headerText;
		Long timestamp = getHeaderId(position);
		if ( !headerTextCache.containsKey(timestamp) )
		{
			Calendar calendar = Calendar.getInstance();
			// A header id of 202305 sets year 2023 and month field 5 (Calendar months count from
			// 0), on day 1.
			calendar.set((int) timestamp.longValue() / 100, (int) timestamp.longValue() % 100, 1);

			String formattedMonth = dateTimeUtils.formatMonthYear(calendar.getTime());
			headerTextCache.put(timestamp, formattedMonth);
		}

		headerText.setText(headerTextCache.get(timestamp));
        holder.dropdownIcon.setVisibility(isDropdownEnabled ? View.VISIBLE : View.GONE);
		holder.selectorBackground.setVisibility(isDropdownEnabled ? View.VISIBLE : View.GONE);

        return convertView;
    }

	public int getHeaderCount() {
		return albumContainer.getMonthCount();
	}

	public interface Listener {
		void onPhotoClick(String photo);
	}

	static class HeaderHolder {
        public TextView headerText;
        public ImageView dropdownIcon;
		public ImageView selectorBackground;

        public HeaderHolder(View view) {
            this.dropdownIcon = (ImageView) view.findViewById(R.id.iv_dropdown);
			this.selectorBackground = (ImageView) view.findViewById(R.id.iv_dropdown_selector_background);
			this.headerText = (TextView) view.findViewById(R.id.tv_header_text);
            view.setTag(this);
        }
    }
}

/*
 * Lists albums as cover tiles with a photo count and title, reusing row views through a ViewHolder
 * stored as the view's tag. Albums with photos show cover, count and title, with an indicator icon
 * for private ones; empty albums keep their row but hide every part of it.
 */
package com.elrefen.messenger.ui.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.datamodel.Album;
import com.elrefen.messenger.ui.component.view.AutoImageView;

import java.util.List;

public class AlbumsListAdapter extends BaseAdapter {
	/**
	 * Must be assigned by the owner before the list asks for counts or views; getCount, getView
	 * and the private-title padding dereference these fields.
	 */
	public Context context;
	public List<Album> albums;
	public LayoutInflater inflater;


	@Override
	public int getCount() {
		return albums.size();
		
	}

	@Override
	public Album getItem(int position) {
		return albums.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/** Returns true if the albums hold no items in total, otherwise false. */
	@Override
	public boolean isEmpty() {
		// Counts photos, not albums: two albums with counts 0 and 0 make isEmpty true while
		// getCount is 2, so the list can show its empty view.
		int numberOfElements = 0;
		for (Album album : albums) {
			numberOfElements += album.getCount();			
		}
		return numberOfElements == 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.listitem_albums_cover, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		final Album album = getItem(position);
		
		// Every part is set in both branches because rows are recycled: a view last used for an
		// empty album arrives with all parts hidden.
		if (album.getCount() > 0)
		{
			holder.coverContainer.setVisibility(View.VISIBLE);
			holder.titleContainer.setVisibility(View.VISIBLE);
			holder.coverImage.setVisibility(View.VISIBLE);
			holder.coverImage.loadImage(album.getCover(), R.drawable.emptyslate_noimage_state_album, 0, ImageView.ScaleType.CENTER.ordinal(), ImageView.ScaleType.CENTER_CROP.ordinal(), false, null);
			holder.infoText.setVisibility(View.VISIBLE);
			holder.infoText.setText(String.valueOf(album.getCount()));
			holder.titleText.setVisibility(View.VISIBLE);
			holder.titleText.setText(album.getTitle());

			if (album.isPrivate())
			{
				holder.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.indication_private,0,0,0);
				// Padding comes from a dimension resource, truncated to whole pixels by the int
				// cast.
				holder.titleText.setCompoundDrawablePadding( (int) context.getResources().getDimension(R.dimen.albums_list_header_padding) );
			}
			else
			{
				// Clears the icon a recycled view may still carry from a private album.
				holder.titleText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
			}
		}
		else
		{
			holder.coverContainer.setVisibility(View.GONE);
			holder.titleContainer.setVisibility(View.GONE);
			holder.coverImage.setVisibility(View.GONE);
			holder.infoText.setVisibility(View.GONE);
			holder.titleText.setVisibility(View.GONE);
		}
		
				
		return convertView;
	}

	static class ViewHolder {
		public RelativeLayout 	coverContainer;
		public RelativeLayout	titleContainer;
		public AutoImageView	coverImage;
		public TextView		infoText;
		public TextView		titleText;

		public ViewHolder(View view) {
			this.coverContainer	= (RelativeLayout) view.findViewById(R.id.rl_album_cover);
			this.titleContainer	= (RelativeLayout) view.findViewById(R.id.rl_album_title);
			this.coverImage 	= (AutoImageView)  view.findViewById(R.id.iv_album_cover);
			this.infoText 		= (TextView) view.findViewById(R.id.tv_album_info);
			this.titleText 		= (TextView) view.findViewById(R.id.tv_album_title);
		}
	}
}

package com.elrefen.messenger.ui.component.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.messenger.R;
import com.elrefen.messenger.ui.component.adapter.AlbumPhotoPreviewAdapter;
import com.elrefen.messenger.ui.component.view.actionbar.ActionBarDropDownMenu;
import com.elrefen.messenger.ui.events.OnAlbumNavigationDropdownSelected;

import java.util.List;

public class AlbumPhotoNavigationDropDownMenu extends ActionBarDropDownMenu<String> {
    public ListView listView;
    public AlbumPhotoPreviewAdapter previewAdapter;
    public long albumId;
    public BusQueue busQueue;

    public AlbumPhotoNavigationDropDownMenu(Context context, List<String> items,
                                             ListView listView, AlbumPhotoPreviewAdapter previewAdapter,
                                             long albumId, BusQueue busQueue) {
        super(context, items);
        this.listView = listView;
        this.previewAdapter = previewAdapter;
        this.albumId = albumId;
        this.busQueue = busQueue;
        // The popup background is transparent, so only the item views and the dividers are
        // visible.
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(android.R.color.transparent)));
    }

    @Override
    public ActionBarDropDownAdapter createAdapter() {
        return new AlbumPhotoNavigationDropDownAdapter();
    }

    @Override
    public AdapterView.OnItemClickListener createItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The popup is closed before the list is scrolled.
                dismiss();

                listView.setSelected(true);
                int sectionPosition;

                // The id comes from AlbumPhotoNavigationDropDownAdapter.getItemId: -3 is the top
                // of a single-item menu, -2 is the first item of a longer menu, -1 is the last
                // item, and any other value is parsed from the item text. The narrowing cast
                // truncates ids outside the int range.
                switch ((int) id) {
                    case -3:
                        position = 0;
                        sectionPosition = 0;
                        break;

                    case -2:
                        position = previewAdapter.getHeaderPosition((int) albumId);
                        // Any position past the end of the list is clamped to the last row. For
                        // example, with 40 list rows, a header position of 52 becomes 39.
                        if (position < listView.getCount()) {
                            sectionPosition = previewAdapter.getSectionCount((int) albumId);
                        } else {
                            position = listView.getCount() - 1;
                            sectionPosition = previewAdapter.getRowCount() - 1;
                        }
                        break;

                    case -1:
                        // The last menu entry targets the second-to-last list row, with a section
                        // index one past the final adapter row.
                        position = listView.getCount() - 2;
                        sectionPosition = previewAdapter.getRowCount();
                        break;

                    default:
                        position = previewAdapter.getMonthCount((int) id);
                        if (position < listView.getCount()) {
                            sectionPosition = previewAdapter.getSectionCount((int) previewAdapter.getIdAt((int) id));
                        } else {
                            position = listView.getCount() - 1;
                            sectionPosition = previewAdapter.getRowCount() - 1;
                        }
                        break;
                }

                // The list is scrolled before the event is posted, so subscribers see the
                // already-selected position.
                listView.setSelection(position);
                busQueue.post(new OnAlbumNavigationDropdownSelected(position, sectionPosition));
            }
        };
    }

    @Override
    public Drawable createDivider(Context context) {
        return new ColorDrawable(MediaSessionCompat.colorFromThemeAttribute(context, R.attr.colorDividerAlbumPhotoDropDownMenu));
    }

    @Override
    public int getWidthResId() {
        return R.dimen.albums_dropdown_navigation_size;
    }

    class AlbumPhotoNavigationDropDownAdapter extends ActionBarDropDownAdapter {
        @Override
        public long getItemId(int position) {
            // This check runs before the last-item check. With a single item, position 0 is also
            // the last position and gets -3, not -1.
            if (position == 0) {
                return (getCount() > 1) ? -2 : -3;
            }

            // Items other than the first and last must be numeric strings. Long.valueOf throws
            // NumberFormatException otherwise.
            return (position == getCount() - 1) ? -1 : Long.valueOf(getItem(position));
        }

        /**
         * Get a View that displays the data at the specified position in the data set. You can either
         * create a View manually or inflate it from an XML layout file. When the View is inflated, the
         * parent View (GridView, ListView...) will apply layout parameters defined in the layout file.
         * You can also check {@link Adapter#getItemViewType(int)} to know
         * which view to inflate for each item.
         *
         * @param position    The position of the item within the adapter's data set of the item whose view
         *                    we want.
         * @param convertView The old view to reuse, if possible. Note: You should check that this view
         *                    is non-null and of an appropriate type before using. If it is not possible to convert
         *                    this view to display the correct data, this method can create a new view. Heterogeneous
         *                    lists can specify their number of view types, so that this View is always of the right
         *                    type (see {@link Adapter#getViewTypeCount()} and
         *                    {@link Adapter#getItemViewType(int)}).
         * @param parent      The parent that this view will eventually be attached to
         * @return A View corresponding to the data at the specified position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_album_navigation_dropdown, parent, false);
            }
            TextView text = (TextView) convertView.findViewById(R.id.tv_header_text);
            // Clears any compound drawables left on a recycled row.
            text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            text.setText((CharSequence) items.get(position));
            return convertView;
        }
    }
}

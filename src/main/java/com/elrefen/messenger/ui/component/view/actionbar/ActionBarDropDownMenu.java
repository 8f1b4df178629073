/*
 * An abstract popup window that shows a list of items in a ListView and leaves the adapter and the
 * click handling to subclasses. The constructor calls initialize, which inflates the list layout,
 * attaches the adapter and listener from the abstract factory methods, and then applies the
 * divider, background and width hooks. The inner adapter reads the outer items field directly, so
 * its count and rows follow whichever list the menu currently holds.
 */
package com.elrefen.messenger.ui.component.view.actionbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.elrefen.messenger.R;

import java.util.List;

public abstract class ActionBarDropDownMenu<T> extends PopupWindow {

    public List<T> items;
    public ActionBarDropDownAdapter adapter;


    public ActionBarDropDownMenu(Context context, List<T> items) {
        super(context);
        initialize(context, items, R.layout.action_bar_dropdown_menu);
    }

    /**
     * Called from the constructor, so subclass overrides of createAdapter and the other hooks run
     * before the subclass constructor body and cannot rely on subclass fields.
     */
    public void initialize(Context context, List<T> items, int layout) {
        this.items = items;

        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null parent the layout root is returned as is, and it must be a ListView or this
        // cast throws ClassCastException.
        ListView lv = (ListView) inflater.inflate(layout, null);
        adapter = createAdapter();

        lv.setAdapter(adapter);
        lv.setOnItemClickListener(createItemClickListener());

        Drawable divider = createDivider(context);
        // The divider height is applied only when a divider is supplied; with the default null the
        // ListView keeps its own divider settings.
        if (divider != null) {
            lv.setDivider(divider);
            lv.setDividerHeight(context.getResources().getDimensionPixelSize(getDividerHeightResId()));
        }

        setContentView(lv);
        setBackgroundDrawable(ContextCompat.getDrawable(context, getBackgroundResId()));

        // Focusable lets the popup take key input while it is shown.
        setFocusable(true);
        setOutsideTouchable(false);

        setWidth(context.getResources().getDimensionPixelSize(getWidthResId()));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public Drawable createDivider(Context context) {
        // By default, no divider shown
        return null;
    }

    public abstract ActionBarDropDownAdapter createAdapter();

    public int getBackgroundResId() {
        return R.drawable.spinner_bg;
    }

    public int getDividerHeightResId() {
        return R.dimen.dropdown_divider_height;
    }

    public abstract AdapterView.OnItemClickListener createItemClickListener();

    public int getWidthResId() {
        return R.dimen.dropdown_width;
    }


    public abstract class ActionBarDropDownAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public T getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so click handlers must use the position rather than the id
            // to tell rows apart.
            return 0L;
        }
    }

}

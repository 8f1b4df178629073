/*
 * Collects icon, label and listener triples in insertion order and hands them to a new
 * BottomSheetMenu on build(). Each build creates a separate menu that copies the current entries,
 * so items added afterwards do not reach a menu that is already built.
 */
package com.elrefen.ui.feedback.bottomsheetmenu;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetItemListDialogBuilder {

    public List<ItemList> itemEntries = new ArrayList<>();
    public final Context context;

    public BottomSheetItemListDialogBuilder(Context context) {
        this.context = context;
    }

    public BottomSheetItemListDialogBuilder addItem(@DrawableRes int icon, @StringRes int label, final OnClickListener listener) {
        itemEntries.add(new ItemList(icon, label, listener));
        return this;
    }

    /**
     * The returned menu is not shown; the caller shows it.
     */
    public BottomSheetMenu build() {
        return new BottomSheetMenu(context).setItems(itemEntries);
    }

    public interface OnClickListener {
        void onClick();
    }

    static class ItemList {
        public final int iconRes;
        public final int labelRes;

        public final OnClickListener listener;

        public ItemList(int iconRes, int labelRes, OnClickListener listener) {
            this.iconRes = iconRes;
            this.labelRes = labelRes;
            this.listener = listener;
        }
    }
}

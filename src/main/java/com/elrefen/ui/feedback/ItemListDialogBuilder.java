/*
 * Builds an AlertDialog.Builder that shows a list of string-resource labels and routes each tap to
 * the listener registered with it. When build() runs, entries added through addItem are turned
 * into labels in insertion order. If no entries were added, the public options and listener fields
 * are used as given. The caller still creates and shows the dialog from the returned builder.
 */
package com.elrefen.ui.feedback;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class ItemListDialogBuilder {
    public final List<ItemList> itemEntries = new ArrayList<>();
    public final Context context;

    /**
     * Used only when no entries were added; in the other branch, build()'s local array of the same
     * name shadows this field.
     */
    public CharSequence[] options;
    public DialogInterface.OnClickListener listener;
    public String message;

    public ItemListDialogBuilder(Context context) {
        this.context = context;
    }

    public ItemListDialogBuilder addItem(int res, final OnClickListener listener) {
        itemEntries.add(new ItemList(res, listener));
        return this;
    }

    public AlertDialog.Builder build() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (itemEntries.size() > 0) {
            CharSequence[] options = new CharSequence[itemEntries.size()];
            for (int itemPosition = 0; itemPosition < itemEntries.size(); itemPosition++) {
                options[itemPosition] = context.getString(itemEntries.get(itemPosition).labelRes);
            }
            // The tap index equals the entry index. For example, with two items added, tapping the
            // second label (which = 1) runs the second entry's listener.
            builder.setItems(options, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    itemEntries.get(which).listener.onClick();
                }
            });
        } else {
            builder.setItems(options, listener);
        }
        // isEmpty is true for both null and empty strings, so the title is set only for a
        // non-empty message.
        if (!TextUtils.isEmpty(message)) {
            builder.setTitle(message);
        }
        return builder;
    }

    public interface OnClickListener {
        void onClick();
    }

    private static class ItemList {
        public OnClickListener listener;
        public int labelRes;

        public ItemList(int res, final OnClickListener listener) {
            this.labelRes = res;
            this.listener = listener;
        }
    }
}

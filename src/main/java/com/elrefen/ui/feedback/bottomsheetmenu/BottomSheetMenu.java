/*
 * Shows a list of icon-and-label options in a bottom sheet dialog and closes the sheet once an
 * option is tapped. The constructor inflates the container, hooks the sheet's behavior so that
 * hiding the sheet dismisses the dialog, and wires a vertical RecyclerView to the inner Adapter.
 * setItems appends entries to that adapter. Each bound row runs its entry's listener and then
 * dismisses.
 */
package com.elrefen.ui.feedback.bottomsheetmenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elrefen.ui.R;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetMenu extends BottomSheetDialog {
    public Adapter adapter;
    public RecyclerView recyclerView;

    public BottomSheetMenu(@NonNull Context context) {
        super(context, R.style.BottomSheetDialogTheme);

        View view = View.inflate(getContext(), R.layout.view_bottomsheet_menu_container, null);
        setContentView(view);

        // After setContentView the container sits inside the dialog's sheet, whose parent is a
        // CoordinatorLayout, so the parent's params carry the sheet behavior. The cast fails if
        // that layout arrangement changes.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams();
        final CoordinatorLayout.Behavior behavior = params.getBehavior();

        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Dragging the sheet fully down hides it. Dismissing here closes the dialog
                    // itself rather than leaving it open with no visible sheet.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss();
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            });
        }

        adapter = new Adapter();
        recyclerView = findViewById(R.id.options);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Entries are appended, not replaced, so calling this twice with the same list shows each
     * option twice.
     */
    public BottomSheetMenu setItems(List<BottomSheetItemListDialogBuilder.ItemList> items) {
        adapter.addItems(items);
        adapter.notifyDataSetChanged();
        return this;
    }

    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        public List<BottomSheetItemListDialogBuilder.ItemList> items = new ArrayList<>();

        public Adapter() {}

        public void addItems(List<BottomSheetItemListDialogBuilder.ItemList> items) {
            this.items.addAll(items);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final BottomSheetItemListDialogBuilder.ItemList item = items.get(position);

            holder.icon.setImageResource(item.iconRes);
            holder.label.setText(item.labelRes);
            // The entry's listener runs before dismiss(), so the menu is still open while it
            // executes.
            holder.itemView.setOnClickListener(view -> {
                item.listener.onClick();
                dismiss();
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_bottomsheet_menu_item, parent, false);
            return new ViewHolder(view);
        }


        public class ViewHolder extends RecyclerView.ViewHolder {

            public ImageView icon;
            public TextView label;

            public ViewHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.icon);
                label = itemView.findViewById(R.id.label);
            }
        }
    }
}

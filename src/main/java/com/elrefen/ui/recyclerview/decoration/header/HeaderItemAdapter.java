/*
 * Supplies the header that HeaderItemDecoration draws: whether it is on, and how its holder is
 * created and bound.
 */
package com.elrefen.ui.recyclerview.decoration.header;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface HeaderItemAdapter<VH extends RecyclerView.ViewHolder> {

  boolean isHeaderEnabled();

  VH createHeaderViewHolder(ViewGroup parent);

  void bindHeaderViewHolder(VH holder);
}

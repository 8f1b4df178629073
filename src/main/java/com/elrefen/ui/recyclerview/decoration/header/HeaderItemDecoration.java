/*
 * Draws a header view just above the item at headerPosition and reserves room for it as that
 * item's top offset. getItemOffsets sets the gap, and onDrawOver paints the header into it by
 * moving the canvas to the child's top minus the header height. Both passes build, bind, measure
 * and lay out a fresh header through the adapter, so no header view is kept between passes.
 * Nothing is reserved or drawn while the adapter reports the header as disabled.
 */
package com.elrefen.ui.recyclerview.decoration.header;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderItemDecoration extends RecyclerView.ItemDecoration {
  public final HeaderItemAdapter adapter;
  public final int headerPosition;

  public HeaderItemDecoration(HeaderItemAdapter adapter, int headerPosition) {
    this.adapter = adapter;
    this.headerPosition = headerPosition;
  }

  /**
   * Creates and binds a new holder on every call, so each draw pass gets its own header view.
   */
  public final View getHeaderView(RecyclerView parent) {
    RecyclerView.ViewHolder holder = adapter.createHeaderViewHolder(parent);
    adapter.bindHeaderViewHolder(holder);
    return holder.itemView;
  }

  @Override
  public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    // Calls the inherited two-argument hook before drawing, so any subclass override of that hook
    // still runs.
    onDrawOver(c, parent);
    if (parent.getChildCount() <= 0 || !adapter.isHeaderEnabled()) {
      return;
    }

    // Children are expected in ascending adapter order: with headerPosition 3 and children at 2, 3
    // and 4, the header is drawn above 3 and the loop returns at 4.
    for (int index = 0; index < parent.getChildCount(); index++) {
      View child = parent.getChildAt(index);
      int position = parent.getChildAdapterPosition(child);
      if (position > headerPosition) {
        return;
      } else if (position == headerPosition) {
        View headerLayout = getHeaderView(parent);
        measureAndLayoutHeader(headerLayout, parent);
        c.save();
        // The header is laid out at 0,0, so the canvas is shifted up from the child's top by the
        // header height. This puts the header in the gap that getItemOffsets reserved.
        c.translate(0, child.getTop() - headerLayout.getHeight());
        headerLayout.draw(c);
        c.restore();
      }
    }
  }

  /**
   * Measures the header against the parent's size less its padding, then lays it out at the
   * origin. With WRAP_CONTENT and a 1080 px wide parent with 16 px padding on each side, the width
   * is at most 1048 px.
   */
  public final void measureAndLayoutHeader(View headerLayout, ViewGroup parent) {
    // Create LayoutParams without margins.
    if (headerLayout.getLayoutParams() == null) {
      headerLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                              ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
    int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.EXACTLY);
    widthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() +
                                                         parent.getPaddingRight(),
                                              headerLayout.getLayoutParams().width);
    heightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() +
                                                           parent.getPaddingBottom(),
                                               headerLayout.getLayoutParams().height);

    headerLayout.measure(widthSpec, heightSpec);
    // Without a layout the header's height would stay zero, and both the offset and the draw
    // position depend on it.
    headerLayout.layout(0, 0, headerLayout.getMeasuredWidth(), headerLayout.getMeasuredHeight());
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
    // The inherited legacy hook clears outRect in the base class, so items other than the header
    // end up with no offset.
    getItemOffsets(outRect, position, parent);

    if (parent.getChildAdapterPosition(view) != headerPosition) {
      return;
    }

    // While the parent has no attached children, the header item gets no offset yet.
    if (parent.getChildCount() <= 0 || !adapter.isHeaderEnabled()) {
      return;
    }

    RecyclerView.ViewHolder holder = adapter.createHeaderViewHolder(parent);
    adapter.bindHeaderViewHolder(holder);
    View headerLayout = holder.itemView;

    measureAndLayoutHeader(headerLayout, parent);

    // Only the top edge is enlarged, by the header's laid-out height, which is the amount
    // onDrawOver shifts back up when drawing.
    outRect.top = headerLayout.getHeight();
  }
}

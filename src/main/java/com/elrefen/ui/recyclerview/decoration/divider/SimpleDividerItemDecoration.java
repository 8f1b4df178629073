package com.elrefen.ui.recyclerview.decoration.divider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Simple divider implementation that draws a line below every item.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

  public Drawable divider;

  public int[] drawableState;

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // Reserves space only below, sized by the drawable's intrinsic height. The state of the
    // last view offset is kept for the next drawing pass.
    outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    drawableState = view.getDrawableState();
  }

  @Override
  public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    onDrawOver(canvas, parent);
    drawDividers(canvas, parent);
  }

  public void drawDividers(Canvas canvas, RecyclerView parent) {
    int childCount = parent.getChildCount();
    for (int childIndex = 0; childIndex < childCount; childIndex++) {
      final View child = parent.getChildAt(childIndex);
      int layoutPosition = parent.getChildAdapterPosition(child);
      // Views with no adapter position, such as ones pending removal, get no divider.
      if (layoutPosition != RecyclerView.NO_POSITION) {

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // The line starts right under the child's bottom margin and spans the parent's width
        // inside its padding. Example: bottom 200, margin 8, height 2 draws from 208 to 210.
        int top = child.getBottom() + params.bottomMargin;
        int bottom = top + divider.getIntrinsicHeight();

        divider.setBounds(left, top, right, bottom);
        divider.draw(canvas);

        divider.setState(drawableState);
      }
    }
  }
}

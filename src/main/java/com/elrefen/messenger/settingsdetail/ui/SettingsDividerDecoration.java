/*
 * RecyclerView decoration for preference lists that reserves space under each row and paints a
 * divider there. getItemOffsets adds the divider's intrinsic height as a bottom offset and records
 * the drawable state of the row it measured. onDrawOver then draws the divider below each visible
 * row that is neither a PreferenceCategory nor a ButtonPreference.
 */
package com.elrefen.messenger.settingsdetail.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.R;

public class SettingsDividerDecoration extends RecyclerView.ItemDecoration {

  public final Drawable divider;
  public int[] drawableState = null;

  public SettingsDividerDecoration(Context context) {
    divider = context.getResources().getDrawable(R.drawable.generic_divider);
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // Every row gets this space, including rows drawn without a divider, so the gaps between rows
    // stay even.
    outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    drawableState = view.getDrawableState();
  }

  @Override
  public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    onDrawOver(canvas, parent);
    PreferenceGroupAdapter adapter =
        (PreferenceGroupAdapter) parent.getAdapter();
    final int childCount = parent.getChildCount();
    // With no adapter set, nothing is drawn.
    if (adapter == null) {
      return;
    }
    for (int i = 0; i < childCount; i++) {
      final View child = parent.getChildAt(i);
      final int childAdapterPosition = parent.getChildAdapterPosition(child);
      Preference preference = adapter.getItem(childAdapterPosition);
      boolean addBottomDivider = (childAdapterPosition != RecyclerView.NO_POSITION) &&
          !(preference instanceof PreferenceCategory) &&
          !(preference instanceof ButtonPreference);
      if (addBottomDivider) {
        final RecyclerView.LayoutParams params =
            (RecyclerView.LayoutParams) child.getLayoutParams();
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        // The divider sits just below the row's bottom margin and spans the padded width. For
        // example, a row bottom of 200, a margin of 8 and a height of 2 give a top of 208 and a
        // bottom of 210.
        final int top = child.getBottom() + params.bottomMargin;
        final int bottom = top + divider.getIntrinsicHeight();
        divider.setBounds(left, top, right, bottom);
        divider.draw(canvas);
        divider.setState(drawableState);
      }
    }
  }
}

/*
 * Draws ruled horizontal lines behind the text of an auto-complete field when drawLines is true,
 * before super draws, so text sits on top.
 */
package com.elrefen.messenger.ui.component.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

public class LinedEditText extends CustomAutoCompleteTextView {

  public Paint linePaint;

  public boolean drawLines;

  public LinedEditText(Context context) {
    super(context);
  }

  public LinedEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public void onDraw(Canvas canvas) {
    if (drawLines) {
      // Spacing between ruled lines; linePaint must be non-null whenever drawLines is true.
      int minY = getLineHeight();

      int baseline = getBaseline();
      // When this sum is -1, the first line is placed one line height down.
      if (baseline + getPaddingTop() == -1) {
        baseline = minY;
      }
      int viewVerticalPadding = getPaddingTop() + getPaddingBottom();
      int currentLineCount = getMeasuredHeight() - viewVerticalPadding;
      int numberOfLines;
      // Holds the content height in pixels despite its name: with height 400, padding 20 + 20 and
      // line height 40 that is 360 / 40 = 9 lines, or more if the text has more lines.
      numberOfLines = Math.max(getLineCount(), currentLineCount / minY);
      int leftPaddingWidth = getPaddingLeft();
      int rightPaddingOffset = getPaddingRight();

      for (int i = 0; i < numberOfLines; i++) {
        canvas
            .drawLine(leftPaddingWidth,
                baseline, getWidth() - rightPaddingOffset,
                baseline, linePaint);
        baseline += minY;
      }
    }
    super.onDraw(canvas);
  }
}

/*
 * Measures every child with unbounded height, keeps the largest result in maxChildHeight, and then
 * fixes the pager's own height to that value while taking its width from the parent's spec. It
 * then repeats ViewPager's own measuring against that size. Decor views are measured first and
 * consume edge space, and the remainder becomes the exact height spec for pages. populate() runs
 * with mInLayout set, and the pages are measured last at a width scaled by their widthFactor.
 */
package com.elrefen.assistant.ui.views.wrapcontentviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose height wraps its tallest child. The height never shrinks below the tallest
 * child measured so far.
 */
public class WrapContentViewPager extends ViewPager {

  /**
   * Pixel height of the tallest child seen across all measure passes; onMeasure only raises it.
   */
  public int maxChildHeight = 0;

  public WrapContentViewPager(Context context) {
    super(context);
  }

  public WrapContentViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    // Keep the tallest height of all children, measured without a height constraint.
    int childCount = getChildCount();
    for (int index = 0; index < childCount; index++) {
      View child = getChildAt(index);
      // Unspecified height lets each child report its natural height. The loop covers all
      // children, decor and GONE ones included, and the width spec is passed through unchanged.
      child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

      int measuredHeight = child.getMeasuredHeight();
      if (measuredHeight > maxChildHeight) {
        maxChildHeight = measuredHeight;
      }
    }

    // Despite its name, this is the height spec. With EXACTLY, getDefaultSize returns the spec
    // size, so a tallest child of 480 px makes the pager 480 px tall. Width becomes the parent's
    // spec size, or 0 if that spec is UNSPECIFIED.
    int wMeasureSpec = MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY);
    //usual measuring
    int width = getDefaultSize(0, widthMeasureSpec);
    int height = getDefaultSize(0, wMeasureSpec);
    setMeasuredDimension(width, height);

    final int measuredWidth = getMeasuredWidth();
    final int maxGutterSize = measuredWidth / 10;
    // The gutter is capped at a tenth of the width, so a width of 720 px allows at most 72 px.
    mGutterSize = Math.min(maxGutterSize, mDefaultGutterSize);

    int widthSize;
    int heightSize;

    widthSize = measuredWidth;
    heightSize = getMeasuredHeight();

    // Children are laid out to fill the entire space minus padding.
    widthSize -= getPaddingLeft();
    widthSize -= getPaddingRight();
    heightSize -= getPaddingTop();
    heightSize -= getPaddingBottom();

    // First pass: measure the decor views.
    final int size = getChildCount();
    for (int i = 0; i < size; ++i) {
      final View child = getChildAt(i);
      if (child.getVisibility() != GONE) {
        final LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (lp != null && lp.isDecor) {
          final int hgrav = lp.gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
          final int vgrav = lp.gravity & Gravity.VERTICAL_GRAVITY_MASK;
          int widthMode = MeasureSpec.AT_MOST;
          int heightMode = MeasureSpec.AT_MOST;
          final boolean consumeVertical = vgrav == Gravity.TOP || vgrav == Gravity.BOTTOM;
          final boolean consumeHorizontal = hgrav == Gravity.LEFT || hgrav == Gravity.RIGHT;

          // A top or bottom decor spans the full width exactly and later gives up its height. A
          // left or right decor spans the full height exactly and gives up its width.
          if (consumeVertical) {
            widthMode = MeasureSpec.EXACTLY;
          } else if (consumeHorizontal) {
            heightMode = MeasureSpec.EXACTLY;
          }

          int widthSpec = widthSize;
          int heightSpec = heightSize;
          // An explicit size or FILL_PARENT forces EXACTLY mode, with FILL_PARENT meaning the
          // space still left at this point.
          if (lp.width != LayoutParams.WRAP_CONTENT) {
            widthSpec = (lp.width != LayoutParams.FILL_PARENT) ? lp.width : widthSize;
            widthMode = MeasureSpec.EXACTLY;
          }
          if (lp.height != LayoutParams.WRAP_CONTENT) {
            heightSpec = (lp.height != LayoutParams.FILL_PARENT) ? lp.height : heightSize;
            heightMode = MeasureSpec.EXACTLY;
          }
          final int widthSpecGen = MeasureSpec.makeMeasureSpec(widthSpec, widthMode);
          final int heightSpecGen = MeasureSpec.makeMeasureSpec(heightSpec, heightMode);
          child.measure(widthSpecGen, heightSpecGen);

          // For example, a height of 480 px with no padding and a 48 px top decor leaves 432 px
          // for the pages.
          if (consumeVertical) {
            heightSize -= child.getMeasuredHeight();
          } else if (consumeHorizontal) {
            widthSize -= child.getMeasuredWidth();
          }
        }
      }
    }

    MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
    // populate() runs before the second pass so that the page views it provides are in place to be
    // measured there.
    mChildHeightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
    mInLayout = true;
    populate();
    mInLayout = false;

    // Second pass: measure the pages.
    final int size2 = getChildCount();
    for (int i = 0; i < size2; ++i) {
      final View child = getChildAt(i);
      if (child.getVisibility() != GONE) {
        final LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (lp == null || !lp.isDecor) {
          // The page width is the remaining width times widthFactor, so 720 × 0.5 gives 360 px.
          // The height is exactly the space left after padding and decor.
          int ss = (int) (widthSize * lp.widthFactor);
          final int widthSpec = MeasureSpec.makeMeasureSpec(ss, MeasureSpec.EXACTLY);
          child.measure(widthSpec, mChildHeightMeasureSpec);
        }
      }
    }
  }
}

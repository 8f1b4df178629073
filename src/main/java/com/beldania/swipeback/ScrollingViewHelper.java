/*
 * A plain View that reports caller-set vertical scroll values through the ScrollingView contract,
 * so code that reads scroll extent, offset and range can be driven without real scrolling content.
 * The three vertical values are returned straight from public fields, which the setters or direct
 * writes update. Nothing here checks that offset plus extent stays within range.
 */
package com.beldania.swipeback;

import android.content.Context;
import android.view.View;

import androidx.core.view.ScrollingView;

public class ScrollingViewHelper extends View implements ScrollingView {
    // vertical scroll extent
    public int verticalScrollExtent = 0;
    // vertical scroll offset
    public int verticalScrollOffset = 0;
    // vertical scroll range
    public int verticalScrollRange = 0;

    public ScrollingViewHelper(Context context) {
        super(context);
    }

    /**
     * Every horizontal query returns 0, so callers see no horizontal scrolling at all.
     */
    @Override
    public int computeHorizontalScrollExtent() {
        return 0;
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return 0;
    }

    @Override
    public int computeHorizontalScrollRange() {
        return 0;
    }

    @Override
    public int computeVerticalScrollExtent() {
        return verticalScrollExtent;
    }

    @Override
    public int computeVerticalScrollOffset() {
        return verticalScrollOffset;
    }

    @Override
    public int computeVerticalScrollRange() {
        return verticalScrollRange;
    }

    public void setVerticalScrollExtent(int verticalScrollExtent) {
        this.verticalScrollExtent = verticalScrollExtent;
    }

    public void setVerticalScrollOffset(int verticalScrollOffset) {
        this.verticalScrollOffset = verticalScrollOffset;
    }

    public void setVerticalScrollRange(int verticalScrollRange) {
        this.verticalScrollRange = verticalScrollRange;
    }
}

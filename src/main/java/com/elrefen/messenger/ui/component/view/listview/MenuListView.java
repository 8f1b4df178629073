/*
 * ListView that reports each layout pass to an optional OnLayoutListener, passing the bounds it
 * was laid out at, once the normal ListView layout has finished.
 */
package com.elrefen.messenger.ui.component.view.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MenuListView extends ListView {

    public OnLayoutListener layoutListener;

    protected MenuListView() {
        super(null);
    }

    public MenuListView(Context context) {
        super(context);
    }

    public MenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The base layout runs first, so the children are already positioned when the listener is
        // told.
        super.onLayout(changed, l, t, r, b);
        // The listener is called on every layout pass, even when changed is false, so it must
        // tolerate repeated identical bounds.
        if (layoutListener != null)
            layoutListener.onLayoutChanged(l, t, r, b);
    }

    /**
     * Passing null stops the callbacks.
     */
    public void setOnLayoutListener(OnLayoutListener listener) {
        layoutListener = listener;
    }

    /**
     * Interface definition for a callback to be notified when layout changed.
     */
    public interface OnLayoutListener {
        void onLayoutChanged(int left, int top, int right, int bottom);
    }


}

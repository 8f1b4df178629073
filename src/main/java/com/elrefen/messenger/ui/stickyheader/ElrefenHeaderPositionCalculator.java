package com.elrefen.messenger.ui.stickyheader;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.timehop.stickyheadersrecyclerview.HeaderPositionCalculator;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.caching.HeaderProvider;
import com.timehop.stickyheadersrecyclerview.calculation.DimensionCalculator;
import com.timehop.stickyheadersrecyclerview.util.OrientationProvider;

/**
 * Header bounds for InlineStickyHeaderDecoration: the list gives headers no room of their own, so a
 * header that is not stuck to the edge is drawn on its item's row instead of above it.
 */
public class ElrefenHeaderPositionCalculator extends HeaderPositionCalculator {

    public final OrientationProvider orientationProvider;

    public ElrefenHeaderPositionCalculator(StickyRecyclerHeadersAdapter adapter, HeaderProvider headerProvider,
            OrientationProvider orientationProvider, DimensionCalculator dimensionCalculator) {
        super(adapter, headerProvider, orientationProvider, dimensionCalculator);
        this.orientationProvider = orientationProvider;
    }

    public Rect getHeaderBounds(RecyclerView recyclerView, View header, View firstView, boolean firstHeader) {
        Rect bounds = new Rect();
        initHeaderBounds(bounds, recyclerView, header, firstView, firstHeader);
        if (!firstHeader) {
            if (orientationProvider.getOrientation(recyclerView) == LinearLayoutManager.VERTICAL) {
                bounds.offsetTo(bounds.left, firstView.getTop());
            } else {
                bounds.offsetTo(firstView.getLeft(), bounds.top);
            }
        }
        return bounds;
    }
}

/*
 * RecyclerView decoration that draws section headers over the items after they are drawn. The
 * constructor builds the sticky-header library parts around one adapter and one orientation
 * provider, and shares the header view cache with the position calculator. Each onDrawOver pass
 * walks the visible children. For each one it decides whether the item's header should be pinned
 * or starts a new header group. If so, it takes the header view from the cache, works out its
 * bounds, draws it and records those bounds in stickyHeaderRects.
 */
package com.elrefen.messenger.ui.stickyheader;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.caching.HeaderProvider;
import com.timehop.stickyheadersrecyclerview.caching.HeaderViewCache;
import com.timehop.stickyheadersrecyclerview.calculation.DimensionCalculator;
import com.timehop.stickyheadersrecyclerview.rendering.HeaderRenderer;
import com.timehop.stickyheadersrecyclerview.util.LinearLayoutOrientationProvider;
import com.timehop.stickyheadersrecyclerview.util.OrientationProvider;

public class InlineStickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Maps an adapter position to the bounds of the header drawn for it during the latest pass; it
     * is cleared at the start of every pass.
     */
    public final SparseArray<Rect> stickyHeaderRects = new SparseArray<>();

    public final ElrefenHeaderPositionCalculator positionCalculator;
    public final HeaderProvider headerProvider;
    public final OrientationProvider orientationProvider;
    public final StickyRecyclerHeadersAdapter adapter;
    public final HeaderRenderer headerRenderer;

    public InlineStickyHeaderDecoration(StickyRecyclerHeadersAdapter adapter) {
        LinearLayoutOrientationProvider orientationProvider = new LinearLayoutOrientationProvider();
        DimensionCalculator dimensionCalculator = new DimensionCalculator();
        HeaderRenderer headerRenderer = new HeaderRenderer(orientationProvider);
        HeaderViewCache headerProvider = new HeaderViewCache(adapter, orientationProvider);
        // Gets the same header cache and orientation provider that the decoration itself uses, so
        // measurements and drawing agree.
        ElrefenHeaderPositionCalculator positionCalculator = new ElrefenHeaderPositionCalculator(adapter, headerProvider, orientationProvider, dimensionCalculator);

        this.adapter = adapter;
        this.headerProvider = headerProvider;
        this.orientationProvider = orientationProvider;
        this.headerRenderer = headerRenderer;
        this.positionCalculator = positionCalculator;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Runs the two-argument overload first, so anything it draws lies beneath the headers.
        onDrawOver(c, parent);
        // Cleared before the early return, so an empty list or adapter leaves no bounds from an
        // earlier pass.
        stickyHeaderRects.clear();

        int childCount = parent.getChildCount();
        if (childCount <= 0 || adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        for (int i = 0; i < childCount; i++) {
            View itemView = parent.getChildAt(i);
            int adapterPosition = parent.getChildAdapterPosition(itemView);
            // Skips children with no adapter position, such as items being removed, since no
            // header can be looked up for them.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                continue;
            }

            // Asks whether this item's header should be pinned at the leading edge, given the
            // layout orientation.
            boolean hasStickyHeader =
                    positionCalculator.hasStickyHeader(itemView, orientationProvider.getOrientation(parent), adapterPosition);

            // Draws when the header is pinned or when this item starts a new header group; reverse
            // layout is passed so group starts are judged in display order.
            if (hasStickyHeader || positionCalculator.hasNewHeader(adapterPosition, orientationProvider.isReverseLayout(parent))) {
                View header = headerProvider.getHeader(parent, adapterPosition);
                // hasStickyHeader is passed on, so a single call gives bounds for both the pinned
                // and the inline case.
                Rect headerOffset = positionCalculator.getHeaderBounds(parent, header, itemView, hasStickyHeader);
                headerRenderer.drawHeader(parent, c, header, headerOffset);
                // Example: if children at positions 4 to 9 are visible and headers are drawn for 4
                // and 7, the map ends the pass holding only keys 4 and 7.
                stickyHeaderRects.put(adapterPosition, headerOffset);
            }
        }
    }
}

package com.elrefen.messenger.ui.stickyheader;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.timehop.stickyheadersrecyclerview.HeaderPositionCalculator;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.caching.HeaderProvider;
import com.timehop.stickyheadersrecyclerview.calculation.DimensionCalculator;
import com.timehop.stickyheadersrecyclerview.util.OrientationProvider;

/**
 * The sticky headers library's position calculator, with the header bounds returned as a new Rect
 * (InlineStickyHeaderDecoration keeps one per drawn header).
 */
public class ElrefenHeaderPositionCalculator extends HeaderPositionCalculator {

    public ElrefenHeaderPositionCalculator(StickyRecyclerHeadersAdapter adapter,
            HeaderProvider headerProvider, OrientationProvider orientationProvider,
            DimensionCalculator dimensionCalculator) {
        super(adapter, headerProvider, orientationProvider, dimensionCalculator);
    }

    public Rect getHeaderBounds(RecyclerView recyclerView, View header, View firstView,
            boolean firstHeader) {
        Rect bounds = new Rect();
        initHeaderBounds(bounds, recyclerView, header, firstView, firstHeader);
        return bounds;
    }
}

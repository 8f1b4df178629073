package com.elrefen.messenger.ui.component.view.actionbar.filterstrategy;

import androidx.appcompat.widget.SearchView;

/**
 * Decides when a query change of the search view runs the filter.
 */
public interface FilterStrategy {
    void filter(SearchView searchView, Runnable filter);
}

package com.elrefen.messenger.ui.component.view.actionbar.filterstrategy;

import androidx.appcompat.widget.SearchView;

import javax.inject.Inject;

/**
 * Runs the filter on every query change, at once.
 */
public class ImmediateFilterStrategy implements FilterStrategy {

    @Inject
    public ImmediateFilterStrategy() {
    }

    @Override
    public void filter(SearchView searchView, Runnable filter) {
        filter.run();
    }
}

/*
 * Connects a menu item and its SearchView to a listener. bind must be called once after
 * construction; it sets the item's show flags, configures the search view and registers the expand
 * and collapse callbacks. Text changes are routed through the filter strategy, which decides when
 * the listener hears about the new query. Expand and collapse of the menu item become
 * onSearchOpened and onSearchClosed, and collapseIfExpanded lets callers close the search
 * programmatically.
 */
package com.elrefen.messenger.ui.component.view.actionbar;

import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;

import com.elrefen.messenger.ui.component.view.actionbar.filterstrategy.FilterStrategy;

public class SearchViewController {

    // Init parameters
    public final MenuItem menuItem;
    public final SearchView searchView;
    public final FilterStrategy filterStrategy;
    public final SearchViewListener listener;
    public final MenuItemCompatWrapper compatWrapper;

    public SearchViewController(MenuItem menuItem, SearchView searchView, FilterStrategy filterStrategy,
                                SearchViewListener listener, MenuItemCompatWrapper compatWrapper) {
        this.menuItem = menuItem;
        this.searchView = searchView;
        this.filterStrategy = filterStrategy;
        this.listener = listener;
        this.compatWrapper = compatWrapper;
    }

    /**
     * Collapses only when the view is not iconified, so calling this while the search is closed
     * does nothing.
     */
    public void collapseIfExpanded() {
        if (isSearchActive()) {
            compatWrapper.collapse(menuItem);
        }
    }

    /**
     * Unlike isSearchActive, this reads searchView without a null check, so it requires a non-null
     * view.
     */
    public String getQueryText() {
        return searchView.getQuery().toString();
    }

    public boolean isSearchActive() {
        return searchView != null && !searchView.isIconified();
    }

    public void bind() {
        bindButton();
        bindSearchView();
        bindMenuItem();
    }

    private void bindButton() {
        menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW | MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    private void bindSearchView() {
        searchView.setIconifiedByDefault(true);
        // A width of Integer.MAX_VALUE lets the expanded search view stretch across the whole
        // action bar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView's default behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterStrategy.filter(searchView, () -> {
                    // The filter strategy may run this callback later, so activity is checked
                    // again; a query arriving after the search closed is dropped.
                    if (isSearchActive()) {
                        listener.onQueryTextChanged(getQueryText());
                    }
                });
                return true;
            }
        });
    }

    private void bindMenuItem() {
        MenuItemCompat.setOnActionExpandListener(menuItem, new MenuItemCompat.OnActionExpandListener() {

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                listener.onSearchOpened();
                // Returning true allows the expand and collapse to go ahead.
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                listener.onSearchClosed();
                return true;
            }
        });
    }
}

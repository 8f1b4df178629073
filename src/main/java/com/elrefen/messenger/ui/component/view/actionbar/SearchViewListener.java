package com.elrefen.messenger.ui.component.view.actionbar;

/**
 * What a search menu item reports: the query as it changes, and the search view opening and
 * closing.
 */
public interface SearchViewListener {
    void onQueryTextChanged(String newText);

    void onSearchClosed();

    void onSearchOpened();
}

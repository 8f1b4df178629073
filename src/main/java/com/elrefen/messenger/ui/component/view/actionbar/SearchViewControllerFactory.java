/*
 * Creates search view controllers while holding the injected MenuItemCompatWrapper. create passes
 * that wrapper and the caller's filter strategy on to a SearchViewController. createRx builds an
 * RxSearchViewController from only the menu item, view and listener, without a filter strategy or
 * the wrapper.
 */
package com.elrefen.messenger.ui.component.view.actionbar;

import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import com.elrefen.messenger.ui.component.view.actionbar.filterstrategy.FilterStrategy;

import javax.inject.Inject;

public class SearchViewControllerFactory {

  public final MenuItemCompatWrapper compatWrapper;

  @Inject
  public SearchViewControllerFactory(MenuItemCompatWrapper compatWrapper) {
    this.compatWrapper = compatWrapper;
  }

  public SearchViewController create(MenuItem menuItem, SearchView searchView,
      FilterStrategy filterStrategy, SearchViewListener listener) {
    return new SearchViewController(menuItem, searchView, filterStrategy, listener, compatWrapper);
  }

  public RxSearchViewController createRx(MenuItem menuItem, SearchView searchView,
      SearchViewListener listener) {
    return new RxSearchViewController(menuItem, searchView, listener);
  }
}

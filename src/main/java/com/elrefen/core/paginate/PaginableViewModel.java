/*
 * Base for paged lists that exposes observable refreshing, loading and last-page flags. refresh
 * raises the first two, clears the last, then hands control to the subclass's loadPage.
 */
package com.elrefen.core.paginate;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

public abstract class PaginableViewModel<T>{

  public ObservableBoolean isRefreshing = new ObservableBoolean();
  public ObservableBoolean isLoading = new ObservableBoolean();
  public ObservableBoolean isLastPage = new ObservableBoolean(false);

  public PaginableViewModel() {
    // The item list is created but not kept.
    new ObservableArrayList<T>();
  }

  public ObservableBoolean getLastPage() {
    return isLastPage;
  }

  /**
   * The flags are set before loadPage runs, so bound views already show the loading state. Nothing
   * here clears them afterwards.
   */
  public void refresh() {
    isLoading.set(true);
    isRefreshing.set(true);
    isLastPage.set(false);
    loadPage();
  }

  public abstract void loadPage();
}

/*
 * Runs loadMoreAction on each scroll callback once the list is near its end or is empty. It casts
 * the layout manager to LinearLayoutManager, and both public fields must be set before the
 * listener is attached.
 */
package com.elrefen.ui.recyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.commons.base.Func0;

public class LoadMoreScrollListenerAdapter extends RecyclerView.OnScrollListener {

  public int visibleThreshold;

  public Func0 loadMoreAction;

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    int visibleItemCount = recyclerView.getChildCount();
    int totalItemCount = recyclerView.getLayoutManager().getItemCount();

    int firstVisibleItem = 0;
    if (recyclerView.getLayoutManager().getChildCount() > 0) {
      firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    }

    // With 50 items, 10 of them visible and a threshold of 5, this fires once the first visible
    // position reaches 35, and again on every later callback while that holds.
    if ((totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)
        || totalItemCount == 0) {
      loadMoreAction.execute();
    }
  }
}

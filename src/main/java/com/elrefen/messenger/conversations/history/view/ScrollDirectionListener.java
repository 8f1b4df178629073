/*
 * Scroll listener that works with both an AbsListView and a RecyclerView and runs its
 * ActionCommand when content scrolls toward the top. On the AbsListView path it fires only while
 * isScrolling is set by a touch scroll or fling, and only when the first visible position drops
 * below the last one seen.
 */
package com.elrefen.messenger.conversations.history.view;

import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public class ScrollDirectionListener extends RecyclerView.OnScrollListener
    implements AbsListView.OnScrollListener {

  public final ActionCommand command;

  public int lastFirstVisibleItem;
  public boolean isScrolling;

  public ScrollDirectionListener(ActionCommand command) {
    this.command = command;
  }

  public void reset() {
    // -1 is below every position, so the next onScroll cannot count as an upward scroll and only
    // records the position.
    lastFirstVisibleItem = -1;
  }

  @Override
  public void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {
    // Example: last 10, now 8, while flinging, runs the command; last 8, now 8 does not.
    final boolean scrolledUp = lastFirstVisibleItem > firstVisibleItem;
    if (isScrolling && scrolledUp) {
      command.execute();
    }
    lastFirstVisibleItem = firstVisibleItem;
  }

  @Override public void onScrollStateChanged(AbsListView view, int scrollState) {
    isScrolling = scrollState == SCROLL_STATE_TOUCH_SCROLL || scrollState
        == SCROLL_STATE_FLING;
  }

  @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    isScrolling = newState == SCROLL_STATE_TOUCH_SCROLL || newState
        == SCROLL_STATE_FLING;
  }

  @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // isScrolling is not checked here, so every callback with negative dy runs the command once.
    if (dy < 0) {
      command.execute();
    }
  }
}

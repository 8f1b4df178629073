/*
 * Draws a fast-scroll track beside a RecyclerView, made of a draggable handle and a text bubble.
 * Scrolling the list moves them: ScrollListener turns the first visible position into a track
 * offset and calls setScrollerPosition. Dragging works the other way, mapping the touch y to an
 * item index and scrolling the list there. A touch only counts as a drag once 100 ms have passed
 * since its ACTION_DOWN; until then events go on to the list. trackHeight, lastTouchTime and
 * animatorSet are shared across these paths. Nothing happens until setRecyclerView is called, and
 * the list's adapter must implement FastScrollerAdapter.
 */
package com.elrefen.ui.recyclerview.fastscroller;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.ui.R;

public class FastScrollerView extends LinearLayout {

  public final ScrollListener scrollListener = new ScrollListener();
  public final BubbleHider bubbleHider = new BubbleHider();
  public final LayoutChangeListener layoutChangeListener = new LayoutChangeListener();
  /**
   * Clock read on ACTION_DOWN and by hasTouchTimedOut.
   */
  public final TimeProvider timeProvider = new TimeProvider();

  public View handle;
  public TextView bubble;

  public RecyclerView recyclerView;

  /**
   * Time of the latest ACTION_DOWN in milliseconds. Later moves and releases are measured from it.
   */
  public long lastTouchTime;

  /**
   * The running hide animation, or null. Its listener sets it back to null when the animation ends
   * or is cancelled.
   */
  public AnimatorSet animatorSet = null;

  /**
   * This view's own height in pixels, set in onSizeChanged. Every mapping between a y position and
   * an item divides by it.
   */
  public int trackHeight;

  public FastScrollerView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    initViews(context);
  }

  public FastScrollerView(Context context, AttributeSet attributeSet, int defAttrStyle) {
    super(context, attributeSet, defAttrStyle);
    initViews(context);
  }

  /**
   * Both constructors call this. It inflates fast_scroller into this layout and looks up the
   * handle and bubble, which all later methods use.
   */
  public final void initViews(Context context) {
    setOrientation(LinearLayout.HORIZONTAL);
    // Lets children draw outside their own bounds.
    setClipChildren(false);
    LayoutInflater inflater = LayoutInflater.from(context);
    inflater.inflate(R.layout.fast_scroller, this);
    handle = findViewById(R.id.fast_scroller_handle);
    bubble = (TextView) findViewById(R.id.fast_scroller_bubble);
  }

  @Override
  public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    this.trackHeight = height;
  }

  /**
   * Turns a y offset on the track into a fraction of the track. That fraction places the handle
   * and the bubble, each kept inside the track, and picks the item whose bubble text is shown.
   * With trackHeight 1000, a 100 px handle and y 500, the fraction is 0.5 and the handle goes to
   * 450. With 40 items, the bubble shows item 20. Nothing happens when there is no list, no
   * adapter or no items.
   */
  private void setScrollerPosition(float trackYPosition) {
    RecyclerView.Adapter adapter =
        this.recyclerView != null ? this.recyclerView.getAdapter() : null;
    final int numberOfItems = adapter != null ? adapter.getItemCount() : 0;
    if (numberOfItems == 0) {
      return;
    }
    float percentualPositionOfRecyclerView = trackYPosition / trackHeight;

    int handleHeight = handle.getHeight();
    handle.setY(
        clamp(0, trackHeight - handleHeight, (int) ((trackHeight - handleHeight) * percentualPositionOfRecyclerView))
    );

    int bubbleHeight = bubble.getHeight();
    bubble.setY(
        clamp(0, trackHeight - bubbleHeight, (int) ((trackHeight - bubbleHeight) * percentualPositionOfRecyclerView))
    );

    int positionOfItem = (int) (percentualPositionOfRecyclerView * numberOfItems);
    positionOfItem = clamp(0, numberOfItems - 1, positionOfItem);

    // The cast fails unless the list's adapter implements FastScrollerAdapter.
    FastScrollerAdapter fastAdapter = (FastScrollerAdapter) adapter;
    CharSequence bubbleText = fastAdapter.getBubbleText(positionOfItem);
    bubble.setText(bubbleText);
  }

  @Override
  @SuppressLint("ClickableViewAccessibility")
  public boolean onTouchEvent(@NonNull MotionEvent event) {
    if (recyclerView == null) {
      return super.onTouchEvent(event);
    }
    // The press time is recorded and the event is forwarded, so a quick tap still reaches the
    // list.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      lastTouchTime = timeProvider.currentTimeMillis();
      forwardTouchEvent(event);
      return true;
    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
      if (hasTouchTimedOut()) {
        setScrollerPosition(event.getY());

        if (animatorSet != null) {
          animatorSet.cancel();
        }
        // Drops a pending delayed hide from an earlier release, so the bubble is not hidden in the
        // middle of a drag.
        getHandler().removeCallbacks(bubbleHider);

        // The bubble scales up from its bottom-right corner when it is hidden and the adapter
        // allows one at this y. If the adapter does not allow one, it is hidden instead.
        if (bubble.getVisibility() == INVISIBLE && isBubbleVisibleAt(event.getY())) {

          AnimatorSet scaleUpAnimator = new AnimatorSet();
          bubble.setPivotX(bubble.getWidth());
          bubble.setPivotY(bubble.getHeight());
          bubble.setVisibility(VISIBLE);
          scaleUpAnimator.playTogether(
              ObjectAnimator.ofFloat(bubble, "scaleX", 0f, 1f).setDuration(100),
              ObjectAnimator.ofFloat(bubble, "scaleY", 0f, 1f).setDuration(100),
              ObjectAnimator.ofFloat(bubble, "alpha", 0f, 1f).setDuration(100)
          );
          scaleUpAnimator.start();
        } else if (!isBubbleVisibleAt(event.getY())) {
          animateBubbleHide();
        }
        float trackYPosition = event.getY();
        if (recyclerView != null && recyclerView.getAdapter() != null) {
          int numberOfItems = recyclerView.getAdapter().getItemCount();
          float percentualPositionOfRecyclerView = 0;
          // Reads the handle position just set by setScrollerPosition. At the top the fraction is
          // 0, and within 5 px of the bottom it becomes 1, so the ends of the track reach the
          // first and last items.
          if (handle.getY() != 0) {
            if (handle.getY() + handle.getHeight() >= trackHeight - 5) {
              percentualPositionOfRecyclerView = 1;
            } else {
              percentualPositionOfRecyclerView = trackYPosition / trackHeight;
            }
          }
          int newRecyclerViewPosition =
              (int) (numberOfItems * percentualPositionOfRecyclerView);
          // A fraction of 1 with 40 items gives 40, which is clamped to the last index, 39.
          newRecyclerViewPosition =
              clamp(0, numberOfItems - 1, newRecyclerViewPosition);
          RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
          // scrollToPositionWithOffset with offset 0 aligns the item with the top of the list.
          // Other layout managers only bring the item into view.
          if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager)
                .scrollToPositionWithOffset(newRecyclerViewPosition, 0);
          } else {
            layoutManager.scrollToPosition(newRecyclerViewPosition);
          }
        }
      } else {
        forwardTouchEvent(event);
      }
      return true;
    } else if (event.getAction() == MotionEvent.ACTION_UP
               || event.getAction() == MotionEvent.ACTION_CANCEL) {
      // After a drag, the bubble hides one second after release, unless a new drag move removes
      // the callback first.
      if (hasTouchTimedOut()) {
        getHandler().postDelayed(bubbleHider, 1000);
      }
      forwardTouchEvent(event);
      return true;
    }
    return super.onTouchEvent(event);
  }

  // Touches shorter than 100 ms are treated as taps and forwarded to the list.
  public final boolean hasTouchTimedOut() {
    return timeProvider.currentTimeMillis() - lastTouchTime > 100;
  }

  /**
   * Sends a copy of the event to the list, moved sideways by the difference between the two views'
   * left edges. The copy comes from the MotionEvent pool and is recycled after dispatch.
   */
  public final void forwardTouchEvent(@NonNull MotionEvent event) {
    MotionEvent motionEvent = MotionEvent.obtain(event);
    motionEvent.offsetLocation(getLeft() - recyclerView.getLeft(), 0);
    recyclerView.dispatchTouchEvent(motionEvent);
    motionEvent.recycle();
  }

  /**
   * When max is below min, max wins: clamp(0, -1, 5) gives -1.
   */
  public final int clamp(int min, int max, int value) {
    return Math.min(Math.max(min, value), max);
  }

  /**
   * Moves the scroll and layout listeners from the old list to the new one. Passing null only
   * detaches them.
   */
  public void setRecyclerView(RecyclerView recyclerView) {
    if (this.recyclerView != null) {
      this.recyclerView.removeOnScrollListener(scrollListener);
      this.recyclerView.removeOnLayoutChangeListener(layoutChangeListener);
    }

    this.recyclerView = recyclerView;

    if (recyclerView != null) {
      recyclerView.addOnScrollListener(scrollListener);
      recyclerView.addOnLayoutChangeListener(layoutChangeListener);
    }
  }

  /**
   * Maps y to an item index the same way setScrollerPosition does and asks the adapter whether a
   * bubble belongs there. It returns false when there is no adapter.
   */
  public final boolean isBubbleVisibleAt(float yPosition) {
    RecyclerView.Adapter adapter =
        recyclerView != null ? recyclerView.getAdapter() : null;
    int numberOfItems =
        recyclerView != null && recyclerView.getAdapter() != null ?
        recyclerView.getAdapter().getItemCount() : 0;
    int positionOfItem = (int) ((yPosition / (float) trackHeight) * numberOfItems);
    positionOfItem = clamp(0, numberOfItems - 1, positionOfItem);
    return adapter != null && ((FastScrollerAdapter) adapter).isBubbleVisible(positionOfItem);
  }

  /**
   * Uses the adapter position of the first attached child as the scroll position, snapping to the
   * last item when the last child is the final item. With 100 items, first visible item 30 and
   * trackHeight 1000, the handle is set for track offset 300.
   */
  private class ScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      int firstVisibleItemPosition =
          recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
      int lastVisibleItemPosition = firstVisibleItemPosition + recyclerView.getChildCount() - 1;
      RecyclerView.Adapter adapter = recyclerView.getAdapter();
      int totalNumberOfItems = adapter.getItemCount();

      int scrollingPosition = firstVisibleItemPosition;
      if (firstVisibleItemPosition == 0) {
        scrollingPosition = 0;
      } else if (lastVisibleItemPosition == totalNumberOfItems - 1) {
        scrollingPosition = totalNumberOfItems - 1;
      }

      float scrollCompletion = scrollingPosition / (float) totalNumberOfItems;

      float newTrackPosition = trackHeight * scrollCompletion;
      setScrollerPosition(newTrackPosition);
    }
  }

  private class BubbleHider implements Runnable {

    @Override
    public void run() {
      animateBubbleHide();
    }
  }

  /**
   * Shrinks and fades the bubble toward its bottom-right corner over 100 ms, keeping the animation
   * in animatorSet so a new drag can cancel it.
   */
  public final void animateBubbleHide() {
    animatorSet = new AnimatorSet();
    bubble.setPivotX(bubble.getWidth());
    bubble.setPivotY(bubble.getHeight());
    ObjectAnimator scaleX =
        ObjectAnimator.ofFloat(bubble, "scaleX", 1f, 0f).setDuration(100);
    ObjectAnimator scaleY =
        ObjectAnimator.ofFloat(bubble, "scaleY", 1f, 0f).setDuration(100);
    ObjectAnimator alpha =
        ObjectAnimator.ofFloat(bubble, "alpha", 1f, 0f).setDuration(100);
    animatorSet.playTogether(scaleX, scaleY, alpha);
    // Both ending and cancelling leave the bubble INVISIBLE, which is the state the drag code
    // checks before it scales the bubble up again.
    animatorSet.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        bubble.setVisibility(INVISIBLE);
        animatorSet = null;
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        bubble.setVisibility(INVISIBLE);
        animatorSet = null;
      }
    });
    animatorSet.start();
  }

  /**
   * Hides the whole scroller when the list can scroll neither up nor down, and shows it again
   * after any layout where it can.
   */
  private class LayoutChangeListener implements OnLayoutChangeListener {
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
                               int oldTop, int oldRight, int oldBottom) {
      if (!recyclerView.canScrollVertically(1) && !recyclerView.canScrollVertically(-1)) {
        setVisibility(GONE);
      } else {
        setVisibility(VISIBLE);
      }
    }
  }
}

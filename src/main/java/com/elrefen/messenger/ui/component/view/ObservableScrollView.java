/*
 * Reports each scroll position change to one optional listener after ScrollView handles it; a new
 * listener replaces the old one, and null stops reporting.
 */
package com.elrefen.messenger.ui.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {
  public ScrollViewListener scrollListener;

  public interface ScrollViewListener {
    /**
     * l and t are the new horizontal and vertical scroll offsets, oldl and oldt the previous ones.
     */
    void onScrolled(ObservableScrollView scrollView, int l, int t, int oldl, int oldt);
  }

  @Override public void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    if (scrollListener != null) {
      scrollListener.onScrolled(this, l, t, oldl, oldt);
    }
  }

  public void setScrollViewListener(ScrollViewListener listener) {
    this.scrollListener = listener;
  }

  public ObservableScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

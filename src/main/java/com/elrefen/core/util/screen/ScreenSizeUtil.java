package com.elrefen.core.util.screen;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import javax.inject.Inject;

/**
 * Watches one activity's visible area (its window's display frame, which shrinks while the soft
 * keyboard is open) and tells one listener each time its size changes; the first layout reports
 * the initial size. Setting a listener replaces the previous one.
 */
public class ScreenSizeUtil {

  public View rootView;
  public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

  @Inject
  public ScreenSizeUtil() {
  }

  public void setScreenSizeListener(Activity activity, final ScreenSizeListener listener) {
    removeScreenSizeListener();
    rootView = activity.getWindow().getDecorView();
    layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
      int lastHeight = -1;
      int lastWidth = -1;

      @Override
      public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        if (visible.height() != lastHeight || visible.width() != lastWidth) {
          lastHeight = visible.height();
          lastWidth = visible.width();
          listener.onScreenSizeChanged(lastHeight, lastWidth);
        }
      }
    };
    rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
  }

  public void removeScreenSizeListener() {
    if (rootView != null) {
      rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
      rootView = null;
      layoutListener = null;
    }
  }
}

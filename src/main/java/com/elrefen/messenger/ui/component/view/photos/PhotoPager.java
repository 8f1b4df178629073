/*
 * ViewPager for photos. It lets an external GestureDetector see touches first, lets horizontal
 * swiping be turned off through setEnabled, and forwards scroll progress to a PagerScrollListener.
 * The touch handlers catch exceptions that ViewPager raises on inconsistent pointer indices and
 * log them instead. getPhotoViewAt finds a page by the position tag that PhotoAdapter sets, and
 * refreshPages makes the adapter rebuild its pages.
 */
package com.elrefen.messenger.ui.component.view.photos;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.R;

public class PhotoPager extends ViewPager {

    public GestureDetector gestureDetector;
    public boolean swipeEnabled = true;
    public PagerScrollListener pageScrollListener;

    public PhotoPager(final Context context) {
        super(context);
    }

    public PhotoPager(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The base class runs first, so ViewPager has done its own scroll handling before the
        // listener is called.
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);

        if (pageScrollListener != null) {
            pageScrollListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public PhotoZoomView getPhotoViewAt(final int position) {
        // findViewWithTag returns null when no attached page carries that position tag, for
        // example a page far from the current one, and this line then throws NullPointerException.
        return (PhotoZoomView)findViewWithTag(position).findViewById(R.id.photo);
    }

    public void refreshPages() {
        PagerAdapter pagerAdapter = getAdapter();
        // Throws NullPointerException if no adapter has been set.
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        boolean intercept = false;
        if (gestureDetector != null) {
            // The detector sees every intercepted event, whether or not swiping is enabled.
            intercept |= gestureDetector.onTouchEvent(event);
        }
        if (swipeEnabled) {
            // ViewPager is asked only when the detector has not already claimed the event.
            if (!intercept) {
                try {
                    intercept |= super.onInterceptTouchEvent(event);
                } catch (IllegalArgumentException e) {
                    // ViewPager may throw when the pointer indices are inconsistent
                    Logger.warn(PhotoPager.class.getSimpleName(), "Cant intercept touch event: pointerIndex values are incomplete");
                    // swipeEnabled is true on this path, so the pager claims the gesture even
                    // though ViewPager failed on it.
                    return swipeEnabled;
                }
            }
            return intercept;
        }
        // swipeEnabled is false here, so the pager never intercepts, even when the detector
        // handled the event, and children such as the zoom view still get the touches.
        return swipeEnabled;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (swipeEnabled) {
            boolean handled = false;
            try {
                handled = super.onTouchEvent(event);
            } catch (final ArrayIndexOutOfBoundsException e) {
                Logger.warn(PhotoPager.class.getSimpleName(), "Cant handle touch event: pointerIndex values are incomplete");
            } catch (IllegalArgumentException e) {
                // ViewPager may throw when the pointer indices are inconsistent
                Logger.warn(PhotoPager.class.getSimpleName(), "Cant intercept touch event: pointerIndex values are incomplete");
            }
            // After either exception, handled stays false, so the event is reported as unhandled.
            return handled;
        }
        return false;
    }

    @Override
    public void setEnabled(final boolean enabled) {
        // super is not called, so the view's own enabled state stays as it is; only the pager's
        // swiping and touch handling are switched.
        swipeEnabled = enabled;
    }

    public void setGestureDetector(final GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    public void setPageScrollListener(PagerScrollListener pageScrollListener) {
        this.pageScrollListener = pageScrollListener;
    }

}

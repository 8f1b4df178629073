/*
 * Callback for page scroll progress, as PhotoPager forwards it from ViewPager's onPageScrolled.
 */
package com.elrefen.messenger.ui.component.view.photos;

public interface PagerScrollListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}

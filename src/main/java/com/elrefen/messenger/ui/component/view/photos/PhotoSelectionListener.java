/*
 * Implements ViewPager.OnPageChangeListener by forwarding only page selection to onPhotoSelected
 * and ignoring scroll and scroll-state events, so a subclass only has to implement one method.
 */
package com.elrefen.messenger.ui.component.view.photos;

import androidx.viewpager.widget.ViewPager;

public abstract class PhotoSelectionListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageSelected(int position) {
        onPhotoSelected(position);
    }

    public abstract void onPhotoSelected(int position);

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}

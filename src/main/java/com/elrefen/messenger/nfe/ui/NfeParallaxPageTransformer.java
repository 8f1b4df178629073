package com.elrefen.messenger.nfe.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.elrefen.messenger.R;

/**
 * ViewPager.PageTransformer implementation to apply custom animation when a page is scrolling.
 */
public class NfeParallaxPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        // Only pages within three quarters of a page of the centre are drawn; farther pages are
        // made fully transparent.
        if (position >= -0.75f && position <= 0.75f) {
            // Parallax on message
            View subtitleView = page.findViewById(R.id.tv_nfe_page_subtitle);
            // The subtitle moves a third of the page width per unit of position and the image half
            // of it. At 0.5 on a 1080 px page: subtitle 180 px, image 270 px.
            subtitleView.setTranslationX(pageWidth / 3f * position);
            // Parallax on image
            View imageView = page.findViewById(R.id.iv_nfe_page_image);
            imageView.setTranslationX(pageWidth / 2f * position);
            // Update alpha for fade in/out
            page.setAlpha(1f - Math.abs(position) / 0.75f);
        } else {
            // Hide the page when it is outside the visible range
            page.setAlpha(0f);
        }
    }
}

/*
 * Pager adapter over a fixed list of already-built views, where each page's key object is the view
 * itself.
 */
package com.elrefen.assistant.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class CarouselAdapter extends PagerAdapter {

    public final List<View> views;

    public CarouselAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Because instantiateItem returns the view as its key, a page matches only its own view.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removal detaches the view but keeps it in the list for when the page is shown again.
        container.removeView((View)object);
    }
}

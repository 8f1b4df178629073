/*
 * Turns a list of start-screen slide items into pager pages. Each position builds a new
 * StartScreenSlideItemFragment whose arguments carry that item's title and subtitle resource ids.
 */
package com.elrefen.messenger.global.login.view.widget;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elrefen.messenger.global.login.model.StartScreenSlideItem;

import java.util.List;

public class StartScreenSlideFragmentAdapter extends FragmentPagerAdapter {
    public final List<StartScreenSlideItem> slideItems;

    public StartScreenSlideFragmentAdapter(FragmentManager fm, List<StartScreenSlideItem> slideItems) {
        super(fm);
        this.slideItems = slideItems;
    }

    @Override public int getCount() {
        return slideItems.size();
    }

    /**
     * position must lie between 0 and getCount()-1, or slideItems.get throws. The ids travel as
     * Bundle arguments under the keys "title_id" and "subtitle_id" rather than through a
     * constructor, so they survive the framework recreating the fragment.
     */
    @Override public Fragment getItem(int position) {
        StartScreenSlideItem slideItem = slideItems.get(position);
        int titleResId = slideItem.getTitleId();
        int subtitleResId = slideItem.getSubtitleId();
        Fragment fragment = new StartScreenSlideItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("title_id", titleResId);
        bundle.putInt("subtitle_id", subtitleResId);
        fragment.setArguments(bundle);
        return fragment;
    }
}

/*
 * Pager adapter that builds one NfePageItemFragment per PageItem, with one page for each list
 * entry.
 */
package com.elrefen.messenger.nfe.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elrefen.messenger.nfe.model.PageItem;

import java.util.List;

public class NfePageFragmentAdapter extends FragmentPagerAdapter {

    public final List<PageItem> pages;

    public NfePageFragmentAdapter(FragmentManager fm, List<PageItem> pages) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The position must be within pages, otherwise get throws IndexOutOfBoundsException.
        final PageItem pageItem = pages.get(position);
        final String title = pageItem.getTitle();
        final String subtitle = pageItem.getSubtitle();
        final String imagePath = pageItem.getImagePath();
        Fragment fragment = new NfePageItemFragment();
        // The values go into the fragment's argument Bundle under the fragment's own keys and are
        // read back in onCreate; arguments are kept when the system recreates the fragment.
        Bundle args = new Bundle();
        args.putString(NfePageItemFragment.TITLE, title);
        args.putString(NfePageItemFragment.SUBTITLE, subtitle);
        args.putString(NfePageItemFragment.IMAGE_PATH, imagePath);
        fragment.setArguments(args);
        return fragment;
    }
}

/*
 * Pager adapter over a list of FragmentInfo: one page per entry, titled for the tab strip.
 */
package com.norridor.daidriving.Utils.TabUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The list is stored by reference, so a list change that alters the page count also needs the
 * adapter to be told of it.
 */
public class TablayoutAdapter extends FragmentPagerAdapter {

    private final List<FragmentInfo> fragmentInfos;

    public TablayoutAdapter(FragmentManager fm, List<FragmentInfo> fragmentInfos) {
        // Only the visible page is resumed; neighbouring pages kept by the pager stay merely
        // started. Work tied to visibility belongs in onResume.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentInfos = fragmentInfos;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment is attached for that position
        // yet. It returns the stored instance, so each position always maps to the same fragment
        // object.
        return fragmentInfos.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return fragmentInfos.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragmentInfos.get(position).getTitle();
    }
}

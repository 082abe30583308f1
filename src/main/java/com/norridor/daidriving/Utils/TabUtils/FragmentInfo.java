/*
 * One page of a tabbed pager: its tab title and its fragment.
 */
package com.norridor.daidriving.Utils.TabUtils;

import androidx.fragment.app.Fragment;

public class FragmentInfo {

    private final String title;
    private final Fragment fragment;

    public FragmentInfo(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public Fragment getFragment() {
        return fragment;
    }
}

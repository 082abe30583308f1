/*
 * Shows the activity-reward screen as two tabbed pages, the driver-invites-driver and
 * driver-invites-passenger fragments. A tab layout is bound to a ViewPager through
 * TablayoutAdapter, and the first page is selected.
 */
package com.norridor.daidriving.mineManager.controller;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.TabUtils.FragmentInfo;
import com.norridor.daidriving.Utils.TabUtils.TablayoutAdapter;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * Description：活动奖励界面 - RewardInviteActivity
 */
@ContentView(R.layout.activity_reward)
public class RewardInviteActivity extends BaseActivity {

    @ViewInject(R.id.tab_type)
    private XTabLayout tab_layout;
    @ViewInject(R.id.vp_type)
    private ViewPager view_pager;

    private List<FragmentInfo> fragmentInfos = new ArrayList<>();
    private String[] tittleOrder = new String[]{"司邀司活动", "司邀客活动"};

    @Override
    public void initView(String tittle) {
        super.initView("活动奖励");

        initViewPager();
    }

    /**
     * Builds the two pages only on the first call, then returns the same list. Repeated calls
     * therefore never add duplicate fragments, and the titles stay in the order of tittleOrder.
     */
    public List<FragmentInfo> getItemList() {
        if (fragmentInfos.size() == 0) {
            fragmentInfos.add(new FragmentInfo(tittleOrder[0], new FragmentInviteDriver()));
            fragmentInfos.add(new FragmentInfo(tittleOrder[1], new FragmentInvitePassenger()));
        }
        return fragmentInfos;
    }

    private void initViewPager() {
        view_pager.setAdapter(new TablayoutAdapter(getSupportFragmentManager(), getItemList()));
        // Binds the tabs to the pager after the adapter is set, so the tabs take their titles and
        // count from the adapter's pages.
        tab_layout.setupWithViewPager(view_pager);
        tab_layout.setTabMode(XTabLayout.MODE_FIXED);
        view_pager.setCurrentItem(0);
    }
}

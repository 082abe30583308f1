/*
 * Reward-order screen with two tabs, "进行中" and "已结束". Each tab holds a FragmentRewardOrderList
 * created with a type number. initView builds the pager adapter from getItemList, attaches it to
 * the view pager, then links the tab strip to the pager and opens on the first tab.
 */
package com.norridor.daidriving.workManager.controller;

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

@ContentView(R.layout.activity_reward)
public class RewardOrderActivity extends BaseActivity {

    @ViewInject(R.id.tab_type)
    private XTabLayout tab_layout;
    @ViewInject(R.id.vp_type)
    private ViewPager view_pager;

    private List<FragmentInfo> fragmentInfos = new ArrayList<>();
    /**
     * Tab order sets each fragment's type: index 0 becomes 1 and index 1 becomes 2.
     */
    private String[] tittleOrder = new String[]{"进行中", "已结束"};


    @Override
    public void initView(String tittle) {
        super.initView("冲单奖励");
        initViewPager();
    }

    /**
     * Builds the fragments only while the list is empty, so repeated calls return the same two
     * FragmentInfo objects rather than adding more.
     */
    public List<FragmentInfo> getItemList() {
        if (fragmentInfos.size() == 0) {
            for (int i = 0; i < tittleOrder.length; i++) {
                // Example: i = 1 gives "已结束" with FragmentRewardOrderList.newInstance(2).
                fragmentInfos.add(new FragmentInfo(tittleOrder[i], FragmentRewardOrderList.newInstance(i + 1)));
            }
        }
        return fragmentInfos;
    }

    private void initViewPager() {
        TablayoutAdapter adapter = new TablayoutAdapter(getSupportFragmentManager(), getItemList());
        view_pager.setAdapter(adapter);
        // Runs after setAdapter, so the tabs are created from a pager that already has its pages.
        tab_layout.setupWithViewPager(view_pager);
        // Fixed mode gives both tabs the strip's width instead of letting it scroll.
        tab_layout.setTabMode(XTabLayout.MODE_FIXED);
        view_pager.setCurrentItem(0);
    }
}

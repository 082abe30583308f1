/*
 * Message-centre screen whose layout holds a tab strip and a view pager. initView only passes the
 * fixed title to the base activity; the fields are declared with empty lists and nothing here
 * attaches fragments or data to the pager.
 */
package com.norridor.daidriving.workManager.controller;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.TabUtils.FragmentInfo;
import com.norridor.daidriving.workManager.model.NewsListModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_news_list)
public class NewsListActivity extends BaseActivity {

    @ViewInject(R.id.tab_type)
    private XTabLayout tab_layout;
    @ViewInject(R.id.vp_type)
    private ViewPager view_pager;

    private List<NewsListModel.DataBean> listNews = new ArrayList<>();
    private List<FragmentInfo> fragmentInfos = new ArrayList<>();


    @Override
    public void initView(String tittle) {
        // The caller's title argument is replaced by this fixed title.
        super.initView("消息中心");
    }

}

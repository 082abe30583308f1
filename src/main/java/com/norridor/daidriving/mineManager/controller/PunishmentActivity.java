/*
 * Shows punishment details. The TypeFrom extra picks between two layout blocks: 1 shows the
 * llPunishment_test block and hides llPunishment_1, while any other value keeps the layout's
 * default visibility.
 */
package com.norridor.daidriving.mineManager.controller;

import android.view.View;
import android.widget.LinearLayout;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.R;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * Description：处罚详情 - PunishmentActivity
 */
@ContentView(R.layout.activity_punishment)
public class PunishmentActivity extends BaseActivity {

    @ViewInject(R.id.llPunishment_1)
    private LinearLayout llPunishment_1;
    @ViewInject(R.id.llPunishment_test)
    private LinearLayout llPunishment_test;

    private int typeFrom = 0;

    @Override
    public void initView(String tittle) {
        super.initView("处罚详情");

        // A missing extra counts as 0, so callers that send no TypeFrom get the default block.
        typeFrom = getIntent().getIntExtra("TypeFrom", 0);
        if (typeFrom == 1) {
            llPunishment_test.setVisibility(View.VISIBLE);
            llPunishment_1.setVisibility(View.GONE);
        }
    }
}

/*
 * Shows an explanation screen for the withdrawable balance, opened from the wallet screen; its
 * layout holds the content, and only the title is set here.
 */
package com.norridor.daidriving.wallet.controller;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.R;

import org.xutils.view.annotation.ContentView;

/**
 * 描述：可提现余额
 */

@ContentView(R.layout.activity_text_tixian)
public class TextTixianActivity extends BaseActivity {

    @Override
    public void initView(String tittle) {
        super.initView("可提现余额");
    }
}

/*
 * Shows an explanation screen for the settling balance, opened from the wallet screen; its layout
 * holds the content, and only the title is set here.
 */
package com.norridor.daidriving.wallet.controller;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.R;

import org.xutils.view.annotation.ContentView;

/**
 * 描述：结算中余额
 */

@ContentView(R.layout.activity_text_jiesuan)
public class TextJiesuanActivity extends BaseActivity {

    @Override
    public void initView(String tittle) {
        super.initView("结算中余额");
    }
}

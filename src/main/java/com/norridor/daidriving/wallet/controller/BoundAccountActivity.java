/*
 * Shows the activity_bound_account layout with a fixed title, ignoring the tittle passed to initView
 * and adding no behaviour of its own.
 */
package com.norridor.daidriving.wallet.controller;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.R;

import org.xutils.view.annotation.ContentView;

@ContentView(R.layout.activity_bound_account)
public class BoundAccountActivity extends BaseActivity {

    @Override
    public void initView(String tittle) {
        super.initView("已绑定账号");
    }

}

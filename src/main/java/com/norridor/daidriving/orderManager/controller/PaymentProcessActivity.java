/*
 * Sets a fixed screen title, then puts a fixed label on the inherited top-right text view and
 * makes it visible.
 */
package com.norridor.daidriving.orderManager.controller;

import android.view.View;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.R;

import org.xutils.view.annotation.ContentView;

@ContentView(R.layout.activity_payment_process)
public class PaymentProcessActivity extends BaseActivity {

    @Override
    public void initView(String tittle) {
        super.initView("催款流程");
        tv_top_right.setText("说明");
        tv_top_right.setVisibility(View.VISIBLE);
    }
}

/*
 * Complaint submission screen: it wires click handling for the title row and the submit button,
 * and tapping the title row opens ComplainTitleActivity for a result.
 */
package com.norridor.daidriving.mineManager.controller;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.R;
import com.norridor.daidriving.mainManager.controller.HuiApp;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_complain)
public class ComplainActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.llComplain_title)
    private LinearLayout llComplain_title;

    @ViewInject(R.id.tvComplain_title)
    private TextView tvComplain_title;

    @ViewInject(R.id.tvComplain_submit)
    private TextView tvComplain_submit;

    /**
     * Reused for every launch from this screen, so it holds whichever Intent was built last.
     */
    private Intent intent = null;

    @Override
    public void initView(String tittle) {
        super.initView("提交申诉");
        initViewListener();
    }

    private void initViewListener() {
        // Both views come from @ViewInject, so this has to run after super.initView has bound the
        // layout, or setOnClickListener would hit null.
        View[] viewArray = new View[]{llComplain_title, tvComplain_submit};
        for (View view : viewArray) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The click is ignored entirely whenever HuiApp.isCanClick() reports false.
        if (!HuiApp.isCanClick()) return;
        switch (v.getId()) {
            case R.id.llComplain_title:
                intent = new Intent(mContext, ComplainTitleActivity.class);
                // 4006 is the request code the result from ComplainTitleActivity comes back with.
                startActivityForResult(intent, 4006);
                break;
        }
    }
}

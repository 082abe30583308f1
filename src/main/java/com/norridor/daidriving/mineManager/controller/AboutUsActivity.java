/*
 * Screen titled "关于我们" (about us) that shows the app's version text in the injected
 * tvAboutUs_version view.
 */
package com.norridor.daidriving.mineManager.controller;

import android.widget.TextView;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.R;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_about_us)
public class AboutUsActivity extends BaseActivity {

    @ViewInject(R.id.tvAboutUs_version)
    private TextView tvAboutUs_version;

    @Override
    public void initView(String tittle) {
        super.initView("关于我们");
        // The version shown is a fixed string in code, so it has to be edited here whenever it
        // changes.
        tvAboutUs_version.setText("当前版本：V1.0.1");
    }
}

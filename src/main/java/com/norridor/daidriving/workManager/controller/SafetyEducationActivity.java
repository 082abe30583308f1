/*
 * Static safety-education page: the layout comes from the ContentView annotation, and initView
 * only sets the fixed title.
 */
package com.norridor.daidriving.workManager.controller;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.R;

import org.xutils.view.annotation.ContentView;

/**
 * "安全宣教"界面
 */
@ContentView(R.layout.activity_safety_education)
public class SafetyEducationActivity extends BaseActivity{

    @Override
    public void initView(String tittle) {
        super.initView("安全宣教");
    }

}

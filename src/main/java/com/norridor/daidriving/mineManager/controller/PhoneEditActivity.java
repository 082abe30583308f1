/*
 * First step of changing the driver's phone number. It shows the current number in masked form and
 * opens PhoneNewActivity on submit. When the rest of the flow reports RESULT_OK, it passes that
 * result back to its own caller and closes, so the whole chain unwinds together.
 */
package com.norridor.daidriving.mineManager.controller;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.CommonAdapter.OnMultiClickListener;
import com.norridor.daidriving.R;
import com.norridor.huibase.Utils.PrivacyUtil;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * Description：修改手机号 - PhoneEditActivity
 */
@ContentView(R.layout.activity_phone_edit)
public class PhoneEditActivity extends BaseActivity {

    @ViewInject(R.id.tvPhoneEdit_phone)
    private TextView tvPhoneEdit_phone;
    @ViewInject(R.id.tvPhoneEdit_submit)
    private TextView tvPhoneEdit_submit;

    private String phoneDriver = "";

    @Override
    public void initView(String tittle) {
        super.initView("");
        ll_top.setBackgroundColor(Color.TRANSPARENT);
        iv_top_left.setImageResource(R.mipmap.back_default);
        // The unmasked number that PersonalDataActivity sends in the "PhoneDriver" extra; only its
        // masked form is shown.
        phoneDriver = getIntent().getStringExtra("PhoneDriver");
        tvPhoneEdit_phone.setText("您当前的手机号为  " + PrivacyUtil.encryptPhoneNo(phoneDriver));

        tvPhoneEdit_submit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent(mContext, PhoneNewActivity.class);
                startActivityForResult(intent, 4006);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Any successful child result, whatever the request code, is
        // passed up and this screen finishes; a cancel leaves it open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}

/*
 * Collects a phone number for login, formats it as the user types, and requires the privacy
 * agreement box to be ticked before going on. A valid number that matches the demo phone setting
 * goes straight to WorkbenchActivity. Any other valid number goes to MessageCodeActivity for an
 * SMS code, started for a result, and any RESULT_OK coming back closes this screen. On both paths
 * the number joined with a device id is saved to preferences, capped at 32 characters; the id is
 * fetched on a background thread at startup. The screen also shows a notice about login from
 * another device when it is opened with that message and the preference flag is set.
 */
package com.norridor.daidriving.loginManager.controller;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.CommonUtils;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.daidriving.mainManager.controller.HuiApp;
import com.norridor.daidriving.mainManager.controller.WebContentActivity;
import com.norridor.daidriving.workManager.controller.WorkbenchActivity;
import com.norridor.huibase.Utils.DialogToast.SelfOneButtonDialog;
import com.norridor.huibase.Utils.GetDeviceId;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_login)
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.ivLogin_agree)
    private ImageView ivLogin_agree;
    @ViewInject(R.id.tvLogin_agree)
    private TextView tvLogin_agree;
    @ViewInject(R.id.etLogin_phone)
    private EditText etLogin_phone;
    @ViewInject(R.id.tvLogin_submit)
    private TextView tvLogin_submit;

    /**
     * Flipped by each tap on ivLogin_agree, which also swaps its image; submission is refused
     * while it is false.
     */
    private boolean isAgree = false;
    private Intent intent = null;


    @Override
    public void initView(String tittle) {

        super.initView("");

        showPrivacy(tvLogin_agree);
        initViewListener();

        requestAndroidDeviceId();

        // TextUtils.isEmpty handles the null case before equals runs; the dialog needs both this
        // exact Message extra and the other-device flag in preferences.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("Message")) && getIntent().getStringExtra("Message").equals("异地登录")){
            if (commonPreferences.getIsOtherDeviceLogin()) {
                showOtherLoginDialog();
            }
        }
    }

    /**
     * 请求获取设备号
     */
    private GetDeviceId deviceIdUtils;
    /**
     * Written by the background thread in requestAndroidDeviceId and read by
     * saveUserPhoneLoginMacId; it stays null if that thread has not finished or getDeviceId threw.
     */
    public String deviceID;

    public void requestAndroidDeviceId() {
        deviceIdUtils = new GetDeviceId();
        // getDeviceId runs off the main thread; any exception is only printed, which leaves
        // deviceID unset.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    deviceID = GetDeviceId.getDeviceId(mContext);
                } catch (Exception E) {
                    E.printStackTrace();
                }
            }
        }).start();
    }

    private void initViewListener() {
        // Both views send taps to onClick below, which tells them apart by id.
        View[] views = {ivLogin_agree, tvLogin_submit};
        for (int i = 0; i < views.length; i++) {
            views[i].setOnClickListener(this);
        }

        // The hint is wrapped in a SpannableString so its size can be fixed at 14; the true flag
        // makes AbsoluteSizeSpan read the size as dip.
        SpannableString sp = new SpannableString("请输入手机号");
        sp.setSpan(new AbsoluteSizeSpan(14, true),0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etLogin_phone.setHint(sp);

        etLogin_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // There is nothing to format in an empty field, which also covers the user
                // clearing it.
                if (s == null || s.length() == 0) return;
                // 按 3-4-4 格式在手机号中插入空格
                StringBuilder sb = new StringBuilder();
                // Rebuilds the text with spaces only after the 3rd and 7th digit. Any space not at
                // index 3 or 8 is dropped, and when the builder reaches 4 or 9 characters without
                // a space there, one is inserted before the last character, so typing 1381 gives
                // "138 1".
                for (int i = 0; i < s.length(); i++) {
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        if ((sb.length() == 4 || sb.length() == 9)) {
                            char c = sb.charAt(sb.length() - 1);
                            if (c != ' ') {
                                sb.insert(sb.length() - 1, ' ');
                            }
                        }
                    }
                }
                // setText below fires this watcher again; on that pass the rebuilt text equals the
                // input, so this check ends the recursion.
                if (!sb.toString().equals(s.toString())) {
                    // The cursor goes after the changed character, stepping past an inserted space
                    // when typing or back before one when deleting. Typing the 4th digit gives
                    // start 3, before 0 and sb "138 1"; sb at index 3 is a space, so index goes
                    // from 4 to 5, just after the 1.
                    int index = start + 1;
                    if (start < sb.length() && sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) {
                            index--;
                        }
                    }

                    etLogin_phone.setText(sb.toString());
                    // Math.min keeps the selection inside the rebuilt text.
                    etLogin_phone.setSelection(Math.min(index, sb.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("TAG", "beforeTextChanged: 输入后" + s.toString());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLogin_agree:
                if (isAgree) {
                    isAgree = false;
                    ivLogin_agree.setImageResource(R.mipmap.ic_choose_01);
                } else {
                    isAgree = true;
                    ivLogin_agree.setImageResource(R.mipmap.ic_choose_02);
                }
                break;
            case R.id.tvLogin_submit:
                // The checks run in order: empty field, number format with spaces removed, then
                // agreement. The first failure shows its message and stops.
                String phone = etLogin_phone.getText().toString();
                if (phone.equals("")) {
                    ToastUtils.showAnimErrorToast("请输入手机号");
                } else if (!CommonUtils.isTelPhoneNumber(phone.replaceAll(" ",""))) {
                    ToastUtils.showAnimErrorToast("手机号格式不正确");
                } else if (!isAgree) {
                    showOneDialog("请先" + getResources().getString(R.string.privacy_tips_login));
                } else {
                    String LoginName = phone.replaceAll(" ", "");
                    // Only the number of the setting daidriving.demoPhone, unset by default, logs
                    // in without the SMS code.
                    if (LoginName.equals(System.getProperty("daidriving.demoPhone"))) {
                        // This path stores a fixed user id of 1 and the bare number, then goes to
                        // the workbench without opening MessageCodeActivity.
                        commonPreferences.saveUserId(1);
                        commonPreferences.saveUserLoginName(LoginName);
                        gotoMainActivity(LoginName);
                    } else {
                        // The spaced text is passed on; gotoPhoneMessageCode strips spaces only
                        // for the saved device value.
                        gotoPhoneMessageCode(phone);
                    }
                }
                break;
        }
    }

    private void gotoMainActivity(String userName) {
        // Saves the phone and device value first, then opens the workbench; RESULT_OK is set
        // before finish so that a screen waiting on this one sees success.
        saveUserPhoneLoginMacId(userName);
        Intent intent = new Intent(mContext, WorkbenchActivity.class);
        startActivity(intent);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Colours, sizes and links the two key phrases inside the agreement text. Both keys must occur
     * in the description, because indexOf returns -1 otherwise and setSpan rejects a negative
     * start. Only the first occurrence of each key is styled.
     */
    public void showPrivacy(TextView tv_agree) {
        String describeString = getResources().getString(R.string.privacy_tips_login);
        String keyString1 = getResources().getString(R.string.privacy_tips_key1);
        String keyString2 = getResources().getString(R.string.privacy_tips_key2);

        int index1 = describeString.indexOf(keyString1);
        int index2 = describeString.indexOf(keyString2);

        SpannableString spannedString = new SpannableString(describeString);
        // Each phrase gets its own span objects, because setting the same span instance again on a
        // Spannable moves it instead of adding a second copy.
        ForegroundColorSpan redSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.default_color));
        ForegroundColorSpan redSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.default_color));
        spannedString.setSpan(redSpan1, index1, index1 + keyString1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannedString.setSpan(redSpan2, index2, index2 + keyString2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        AbsoluteSizeSpan ass1 = new AbsoluteSizeSpan(13, true);
        AbsoluteSizeSpan ass2 = new AbsoluteSizeSpan(13, true);
        spannedString.setSpan(ass1, index1, index1 + keyString1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannedString.setSpan(ass2, index2, index2 + keyString2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The page opens only when HuiApp.isCanClick() allows it, and the title is passed
                // as the Tittle extra.
                if (HuiApp.isCanClick()) {
                    Intent intent = new Intent(mContext, WebContentActivity.class);
                    intent.putExtra("Tittle", "隐私政策");
                    startActivity(intent);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Not calling super stops ClickableSpan from applying its link colour and
                // underline, so the ForegroundColorSpan colour set above stays.
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (HuiApp.isCanClick()) {
                    Intent intent = new Intent(mContext, WebContentActivity.class);
                    intent.putExtra("Tittle", "服务协议");
                    startActivity(intent);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        spannedString.setSpan(clickableSpan1, index1, index1 + keyString1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannedString.setSpan(clickableSpan2, index2, index2 + keyString2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // LinkMovementMethod is what delivers taps to the ClickableSpans; the transparent
        // highlight hides the tap background it would otherwise draw.
        tv_agree.setHighlightColor(Color.TRANSPARENT);
        tv_agree.setMovementMethod(LinkMovementMethod.getInstance());
        tv_agree.setText(spannedString);
    }

    private void showOtherLoginDialog() {
        // Prefills the last saved login name, which the text watcher then formats.
        etLogin_phone.setText(commonPreferences.getUserLoginName());
        SelfOneButtonDialog oneDialog = new SelfOneButtonDialog(this);
        oneDialog.setMessage(getResources().getString(R.string.test_other_login));
        oneDialog.setYesOnclickListener("知道了", new SelfOneButtonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                oneDialog.dismiss();
            }
        });
        oneDialog.show();
    }

    //存储用户登录时手机号码加设备号值
    public void saveUserPhoneLoginMacId(String userName) {
        // For example, an 11-digit number plus a 32-character id makes 43 characters, cut to the
        // number and the first 21 characters of the id. If deviceID is still null, string
        // concatenation adds the text null.
        String phoneMacID = userName + deviceID;
        if (phoneMacID.length() > 32) {
            phoneMacID = phoneMacID.substring(0, 32);
        }
        commonPreferences.saveAndroidDeviceId(phoneMacID);
    }

    private void gotoPhoneMessageCode(String phone) {
        saveUserPhoneLoginMacId(phone.replaceAll(" ", ""));

        // Kept in the intent field; the request code lets onActivityResult react when
        // MessageCodeActivity returns.
        intent = new Intent(mContext, MessageCodeActivity.class);
        intent.putExtra("TypeFrom", 0);
        intent.putExtra("LoginPhone", phone);
        startActivityForResult(intent, CommonCode.REQUESTCODE_MesLogin);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent Data) {

        super.onActivityResult(requestCode, resultCode, Data);

        // Any RESULT_OK, whatever the request code, closes the login screen so it is not left
        // behind the next one.
        if (resultCode == RESULT_OK) finish();
    }
}

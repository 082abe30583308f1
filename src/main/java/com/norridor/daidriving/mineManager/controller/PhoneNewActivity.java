/*
 * Asks for the new phone number and formats it live as "3 4 4" digit groups. When exactly 11
 * digits are present, it opens MessageCodeActivity with TypeFrom 1 for verification. Like the
 * screen before it, it passes a RESULT_OK from the verification screen up to its caller and
 * finishes.
 */
package com.norridor.daidriving.mineManager.controller;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.CommonAdapter.OnMultiClickListener;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.ToastUtils;
import com.norridor.daidriving.loginManager.controller.MessageCodeActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * Description：修改手机号 - PhoneNewActivity
 */
@ContentView(R.layout.activity_phone_new)
public class PhoneNewActivity extends BaseActivity {

    @ViewInject(R.id.etPhoneNew_phone)
    private EditText etPhoneNew_phone;
    @ViewInject(R.id.tvPhoneNew_submit)
    private TextView tvPhoneNew_submit;

    @Override
    public void initView(String tittle) {
        super.initView("");
        ll_top.setBackgroundColor(Color.TRANSPARENT);
        iv_top_left.setImageResource(R.mipmap.back_default);
        initViewListener();
    }

    private void initViewListener() {
        // The hint is wrapped in a span so it can use a fixed 14dp size apart from the typed text.
        SpannableString ss = new SpannableString("请输入手机号");//定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);//设置字体大小 true表示单位是dp
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        etPhoneNew_phone.setHint(ss);
        etPhoneNew_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilds the text as digits with a space at index 3 and index 8. Typing "1381"
                // becomes "138 1". Calling setText below fires this callback again, but by then
                // the rebuilt text equals the input, so the recursion stops there.
                if (s != null && s.length() != 0) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < s.length(); i++) {
                        // A space is kept only at index 3 or 8 of the input; any other spaces are
                        // dropped so groups can shift after an edit.
                        if (i == 3 || i == 8 || s.charAt(i) != ' ') {
                            builder.append(s.charAt(i));
                            // When the builder reaches length 4 or 9 and its last character is not
                            // a space, a space is inserted before that character. This pushes the
                            // digit to index 4 or 9 and keeps the gap at index 3 or 8.
                            if ((builder.length() == 4 || builder.length() == 9) && builder.charAt(builder.length() - 1) != ' ') {
                                builder.insert(builder.length() - 1, ' ');
                            }
                        }
                    }
                    if (!builder.toString().equals(s.toString())) {
                        // Places the caret just after the edited character, adjusted for an
                        // inserted or removed space. When "1" is typed at start 3 of "138", index
                        // 3 now holds a space and before is 0, so the caret moves to 5, the end of
                        // "138 1".
                        int index = start + 1;
                        if (start < builder.length() && builder.charAt(start) == ' ') {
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
                        // Replacing the whole text moves the caret, so setSelection must follow
                        // it; a space dropped at the end leaves the caret at the end.
                        etPhoneNew_phone.setText(builder.toString());
                        etPhoneNew_phone.setSelection(Math.min(index, builder.length()));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("TAG", "beforeTextChanged: 输入后" + s.toString());
            }
        });

        tvPhoneNew_submit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String phone = etPhoneNew_phone.getText().toString();
                // Counts digits with spaces removed, so "138 1234 5678" passes. The formatted
                // text, spaces included, is what goes out as LoginPhone.
                if (phone.replaceAll(" ", "").length() == 11) {
                    Intent intent = new Intent(mContext, MessageCodeActivity.class);
                    intent.putExtra("TypeFrom", 1);
                    intent.putExtra("LoginPhone", phone);
                    startActivityForResult(intent, CommonCode.REQUESTCODE_MesCode);
                } else {
                    ToastUtils.showAnimToast("请输入完整的手机号");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}

/*
 * Splash screen that decides the first screen of the app. On launch it checks the stored agreement
 * flag: if it is missing, a privacy dialog with tappable policy links is shown first; otherwise a
 * CountDown3s timer runs on the skip label. Either the skip tap or the timer's finish calls
 * init(), and the shared isPassed flag lets only the first of them through. init() then routes to
 * LoginActivity or WorkbenchActivity from the stored login state and closes the splash, and
 * onDestroy stops the timer and clears the handler.
 */
package com.norridor.daidriving.loginManager.controller;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norridor.daidriving.BaseViewManager.BaseActivity;
import com.norridor.daidriving.CommonAdapter.OnMultiClickListener;
import com.norridor.daidriving.R;
import com.norridor.daidriving.Utils.CommonCode;
import com.norridor.daidriving.Utils.DatePickerUtil.CountDown3s;
import com.norridor.daidriving.Utils.DatePickerUtil.TimeUtils;
import com.norridor.daidriving.mainManager.controller.HuiApp;
import com.norridor.daidriving.mainManager.controller.WebContentActivity;
import com.norridor.daidriving.workManager.controller.WorkbenchActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_splash)
public class SplashActivity extends BaseActivity {

    /**
     * The Message.what value that mHandler matches before calling init().
     */
    private final static int GO_HOME = 1000;
    @ViewInject(R.id.tvSplash_pass)
    private TextView tvSplash_pass;
    private CountDown3s timer3s;
    /**
     * Set by whichever of the skip tap or the countdown finish comes first, so checkUserState()
     * and its startActivity run once, not twice.
     */
    private boolean isPassed = false;

    @Override
    public void initView(String tittle) {
        super.initView("");

        check();

        tvSplash_pass.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!isPassed) {
                    isPassed = true;
                    init();
                }
            }
        });
    }

    private void check() {
        // The dialog is shown until the agreement flag is stored as true; after that every launch
        // goes straight to the countdown.
        if (!commonPreferences.getIsAgreement())//不同意的情况
        {
            showPrivacy();
        } else//同意的情况
        {
            startToCountDown();
        }
    }

    /**
     * 开始倒计时
     */
    private void startToCountDown() {
        tvSplash_pass.setVisibility(View.VISIBLE);
        // Timer creation is posted to the label's queue rather than run inline, so it happens
        // after the current UI work, once the view can be updated.
        tvSplash_pass.post(new Runnable() {
            @Override
            public void run() {
                timer3s = new CountDown3s(mContext, tvSplash_pass);
                timer3s.start();
                timer3s.setOnCountDownFinishListener(new CountDown3s.OnCountDownFinishListener() {
                    @Override
                    public void setOnFinishListener() {
                        if (!isPassed) {
                            isPassed = true;
                            init();
                        }
                    }
                });
            }
        });
    }

    /**
     * 展示隐私政策
     */
    private void showPrivacy() {
        final AlertDialog dialogPrivacy = new AlertDialog.Builder(this).create();
        // show() comes before the window is configured so the custom layout set below replaces the
        // content AlertDialog builds on show, instead of being replaced by it.
        dialogPrivacy.show();
        dialogPrivacy.setCancelable(false);
        Window window = dialogPrivacy.getWindow();
        // When the dialog has no window, no layout or listeners are attached.
        if (window == null) {
            return;
        }
        window.setContentView(R.layout.dialog_privacy);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.MyDialog);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Assigning flags replaces every existing window flag with FLAG_DIM_BEHIND alone;
        // dimAmount 0.5 then dims the screen behind to half.
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        TextView tvPrivacy_content = window.findViewById(R.id.tvPrivacy_content);
        String content = getResources().getString(R.string.privacy_tips);
        String key1 = getResources().getString(R.string.privacy_tips_key1);
        String key2 = getResources().getString(R.string.privacy_tips_key2);

        // Both key strings must occur inside privacy_tips: indexOf returns -1 otherwise, and
        // setSpan rejects a negative start.
        int index1 = content.indexOf(key1);
        int index2 = content.indexOf(key2);
        SpannableString ss = new SpannableString(content);
        //设置文字前景也是文字颜色
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), index1, index1 + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Each span covers [index, index + key length), e.g. a key of 4 chars at index 10 colours
        // chars 10 to 13.
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), index2, index2 + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        //给文字设置大小
        ss.setSpan(new AbsoluteSizeSpan(14, true), index1, index1 + key1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // AbsoluteSizeSpan(14, true) sizes the key text at 14dp, since the second argument makes
        // the unit dip.
        ss.setSpan(new AbsoluteSizeSpan(14, true), index2, index2 + key2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        //设置文字点击事件
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The policy page opens only while HuiApp.isCanClick() returns true; the title
                // extra tells WebContentActivity which text to show.
                if (HuiApp.isCanClick()) {
                    Intent mIntent = new Intent(mContext, WebContentActivity.class);
                    mIntent.putExtra("Tittle", "隐私政策");
                    startActivity(mIntent);
                }
            }

            //去掉下划线
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, index1, index1 + key1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        //设置文字点击事件
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (HuiApp.isCanClick()) {
                    Intent mIntent = new Intent(mContext, WebContentActivity.class);
                    mIntent.putExtra("Tittle", "服务协议");
                    startActivity(mIntent);
                }
            }

            //去掉下划线
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, index2, index2 + key2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        //设置高亮色透明
        tvPrivacy_content.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans; the
        // transparent highlight hides the tap colour.
        tvPrivacy_content.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacy_content.setText(ss);

        //设置点击事件
        window.findViewById(R.id.tvPrivacy_agree).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Only the agree button stores the flag, so after a cancel the dialog is shown
                // again on the next launch; both buttons still start the countdown.
                dialogPrivacy.dismiss();
                //设置全局变量
                commonPreferences.setIsAgreement(true);
                //下一步
                startToCountDown();
            }
        });

        window.findViewById(R.id.tvPrivacy_cancel).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dialogPrivacy.dismiss();
                //下一步
                startToCountDown();
            }
        });

    }


    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message codes other than GO_HOME are ignored before passing to the base handler.
            switch (msg.what) {
                case GO_HOME:
                    init();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 初始化后续数据各种流程
     */
    private void init() {
        /**
         * 检查user状态
         */
        checkUserState();
    }

    /**
     * 检查是否第一次登录
     */
    private boolean isFirst() {
        // Reads the stored first-login tag directly; the preference itself decides the default.
        return commonPreferences.getFistLoginTag();
    }


    /**
     * 检查登录状态并跳转（超过两天需重新登录）
     */
    private void checkUserState() {
        // Every path ends with an intent: the workbench needs the login tag, a positive user id
        // and a recent enough last login time; anything else goes to login.
        Intent mIntent = null;
        long currentTime = TimeUtils.getCurrentTimeInLong();
        if (commonPreferences.getIsLoginTag()) {
            if (commonPreferences.getUserId() > 0) {
                long lastTime = commonPreferences.getLoginTime();
                // The limit is 1000*60*60*24*2 = 172,800,000, which fits in int. With a stored
                // time 3 days back (259,200,000 apart) the user goes to login; if the current time
                // is not after the stored one, the workbench is chosen.
                if (currentTime > lastTime && currentTime - lastTime > 1000 * 60 * 60 * 24 * 2) {
                    mIntent = new Intent(this, LoginActivity.class);
                } else {
                    mIntent = new Intent(this, WorkbenchActivity.class);
                }
            } else {
                mIntent = new Intent(this, LoginActivity.class);
            }
        } else {
            mIntent = new Intent(this, LoginActivity.class);
        }
        // The time is saved on every routing, whichever screen is chosen, so the two-day window
        // counts from the last launch through this screen, not from the last sign-in.
        commonPreferences.saveLoginTime(currentTime);
        startActivity(mIntent);
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    /**
     * 第一次登陆跳转页面
     */
    private void goGuide() {
        // Clears the first-login flag before closing the splash.
        commonPreferences.setFirstLogin(false);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A result for request code 12 starts the countdown, leading on to the same routing as
            // a normal launch.
            case CommonCode.SETTINGS_APPLICATION_DETAILS:
                startToCountDown();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the finish listener from calling init() after the activity is gone;
        // timer3s stays null when the countdown never started.
        if (timer3s != null) {
            timer3s.cancel();
        }

        // A null token removes every pending message and callback, so a queued GO_HOME cannot run
        // init() after destroy.
        mHandler.removeCallbacksAndMessages(null);
    }

}
